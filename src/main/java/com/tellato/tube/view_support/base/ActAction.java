/*
 * Holds optional callbacks that CoreAct runs from onResume, onPause, onDestroy and
 * onActivityResult, so other code can hook an activity's lifecycle without subclassing it. Each
 * setter replaces the single callback for its event, and an unset callback is skipped.
 */
package com.tellato.tube.view_support.base;

import android.content.Intent;

public class ActAction {
    private IAction
       resume,
       pause,
       destroy;

    private IActResult
        actResult;

    public void setResume(IAction resume) {
        this.resume = resume;
    }

    public void setPause(IAction pause) {
        this.pause = pause;
    }

    public void setDestroy(IAction destroy) {
        this.destroy = destroy;
    }

    public void setActResult(IActResult actResult) {
        this.actResult = actResult;
    }

    public void resume() {
        if (resume != null) resume.action();
    }

    public void pause() {
        if (pause != null) pause.action();
    }

    public void destroy() {
        if (destroy != null) destroy.action();
    }

    /**
     * Returns true only when the result callback reports it handled the result, and CoreAct then
     * skips the default onActivityResult. With no callback it returns false.
     */
    public boolean actResult(int code, int serial, Intent intent) {
        if (actResult != null) return actResult.result(code, serial, intent);
        return false;
    }

    // 인터페이스
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public interface IAction{
        void action();
    }

    public interface IActResult{
        boolean result(int code, int serial, Intent intent);
    }
}
