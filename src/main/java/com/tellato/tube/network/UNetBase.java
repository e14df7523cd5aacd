package com.tellato.tube.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tellato.tube.R;
import com.tellato.tube.util.U;
import com.tellato.tube.view_support.dialog.UProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client against the server address setting and runs calls; every answer
 * reaches its OnResult on the main thread.
 */
public class UNetBase
{
    private static Retrofit retrofit;

    protected static <T> T api(Class<T> service)
    {
        if (retrofit == null)
        {
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(U.appCon.getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build();
        }
        return retrofit.create(service);
    }

    protected <T> void request(Call<T> call, OnResult<T> onResult)
    {
        if (onResult.progress != null) onResult.progress.show();
        call.enqueue(onResult);
    }

    /**
     * Gets success (an HTTP success with a body), the HTTP code (-1 when no answer came) and the
     * parsed body. Made with a Context, it shows a progress dialog while the call runs.
     */
    public abstract static class OnResult<T> implements Callback<T>
    {
        private UProgressDialog progress;

        public OnResult() { }

        public OnResult(Context context) { progress = UProgressDialog.with(context); }

        public abstract void onResult(boolean success, int code, T result);

        @Override
        public void onResponse(Call<T> call, Response<T> response)
        {
            dismiss();
            onResult(response.isSuccessful() && response.body() != null, response.code(), response.body());
        }

        @Override
        public void onFailure(Call<T> call, Throwable t)
        {
            dismiss();
            onResult(false, -1, null);
        }

        private void dismiss()
        {
            if (progress != null && progress.isShowing()) progress.dismiss();
        }
    }
}
