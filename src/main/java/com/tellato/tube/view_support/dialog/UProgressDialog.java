/*
 * A modal progress dialog with a transparent window that shows the dialog_progress layout and
 * cannot be dismissed by the user.
 */
package com.tellato.tube.view_support.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.tellato.tube.R;
import com.tellato.tube.databinding.DialogProgressBinding;
import com.tellato.tube.view_support.base.CoreDialog;

public class UProgressDialog extends CoreDialog
{
	public static UProgressDialog with(Context context)
	{
		return new UProgressDialog(context);
	}

	private DialogProgressBinding bind;

	public UProgressDialog(Context context)
	{
		super(context);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress, null, false);
		setContentView(bind.getRoot());
		// Touching outside and the back key are both blocked, so the code that shows this dialog
		// must dismiss it.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
	}

	/**
	 * No view clicks are handled here.
	 */
	@Override
	public void click(int id)
	{

	}
}
