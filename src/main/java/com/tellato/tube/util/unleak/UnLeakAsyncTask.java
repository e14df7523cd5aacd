/*
 * Runs the three OnAsync callbacks through AsyncTask, with onPreExecute and onPostExecute on the
 * UI thread and doInBackground on a worker thread. No parameters, progress or result are passed,
 * and a null OnAsync makes every step do nothing.
 */
package com.tellato.tube.util.unleak;

import android.os.AsyncTask;

public class UnLeakAsyncTask extends AsyncTask<Void, Void, Void>
{
    private final OnAsync oAsync;

    public UnLeakAsyncTask(final OnAsync oAsync)
    {
        this.oAsync = oAsync;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        if(this.oAsync != null)
        { this.oAsync.onPreExecute(); }
    }

    @Override
    protected void onPostExecute(Void aVoid)
    {
        super.onPostExecute(aVoid);
        if(this.oAsync != null)
        { oAsync.onPostExecute(); }
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        if(this.oAsync != null)
        { oAsync.doInBackground(); }

        return (null);
    }

    /**
     * A concrete class with empty default bodies, so callers override only the steps they need.
     */
    public static class OnAsync
    {
        public void onPreExecute(){};
        public void onPostExecute(){};
        public void doInBackground(){};
    }
}
