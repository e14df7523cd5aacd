/*
 * Holds optional callbacks for fragment lifecycle events and runs them on request. A fragment
 * assigns handlers through the setters, and its own lifecycle overrides call the matching trigger
 * method, which does nothing when no handler is set. Each event keeps one handler, so setting it
 * again replaces the earlier one and passing null turns the event off.
 */
package com.tellato.tube.view_support.base;

import android.content.Intent;
import android.os.Bundle;

public class FragAction
{
	private IAction resume;
	private IAction pause;
	private IAction start;
	private IAction stop;
	private IActBundle saveInstanceState;
	private IAction lowMemory;
	private IAction destroy;
	private IActBundle activityCreated;
	private IActResult actResult;

	public void setResume(IAction resume)
	{
		this.resume = resume;
	}

	public void setPause(IAction pause)
	{
		this.pause = pause;
	}

	public void setStart(IAction start)
	{
		this.start = start;
	}

	public void setStop(IAction stop)
	{
		this.stop = stop;
	}

	public void setSaveInstanceState(IActBundle saveInstanceState)
	{
		this.saveInstanceState = saveInstanceState;
	}

	public void setLowMemory(IAction lowMemory)
	{
		this.lowMemory = lowMemory;
	}

	public void setDestroy(IAction destroy)
	{
		this.destroy = destroy;
	}

	public void setActivityCreated(IActBundle activityCreated)
	{
		this.activityCreated = activityCreated;
	}

	public void setActResult(IActResult actResult)
	{
		this.actResult = actResult;
	}

	/**
	 * Each trigger checks for null first, so callers may fire any event whether or not a handler
	 * was registered.
	 */
	public void resume(){if (resume != null) resume.action();}
	public void pause(){if (pause != null) pause.action();}
	public void start(){if (start != null) start.action();}
	public void stop(){if (stop != null) stop.action();}
	public void saveInstanceState(Bundle bundle){if (saveInstanceState != null) saveInstanceState.action(bundle);}
	public void lowMemory(){if (lowMemory != null) lowMemory.action();}
	public void destroy(){if (destroy != null) destroy.action();}
	public void activityCreated(Bundle bundle){if (activityCreated != null) activityCreated.action(bundle);}
	/**
	 * Returns false when no result handler is set, otherwise whatever the handler returns, telling
	 * the caller whether the result was consumed.
	 */
	public boolean actResult(int requestCode, int resultCode, Intent data)
	{
		boolean isConsumed = false;
		if (actResult != null) isConsumed = actResult.result(requestCode, resultCode, data);
		return isConsumed;
	}

	public interface IAction
	{
		void action();
	}

	public interface IActBundle
	{
		void action(Bundle bundle);
	}

	public interface IActResult
	{
		boolean result(int reqCode, int resultCode, Intent data);
	}
}
