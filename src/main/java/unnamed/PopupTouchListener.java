/*
 * Touch listener that schedules the popup controller's dismiss task 250 ms after a press lands
 * inside the showing popup, and cancels it when the touch lifts.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupController owner;

    public PopupTouchListener(PopupController popupController) {
        this.owner = popupController;
    }

    @Override
    public final boolean onTouch(View ignored, MotionEvent event) {
        Runnable runnable;
        PopupController popupController = this.owner;
        runnable = popupController.dismissTask;
        Handler handler = popupController.handler;
        PopupWindow popupWindow = popupController.popup;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. A down schedules the task only when the
        // popup exists, is showing and the point lies within 0..width-1 and 0..height-1; for
        // example, x 120 on a 120-wide popup is outside.
        if (action != 0 || popupWindow == null || !popupWindow.isShowing() || x < 0 || x >= popupWindow.getWidth() || y < 0 || y >= popupWindow.getHeight()) {
            if (action == 1) {
                handler.removeCallbacks(runnable);
            }
        } else {
            handler.postDelayed(runnable, 250);
        }
        // Returning false never consumes the touch, so the view still handles it.
        return false;
    }
}
