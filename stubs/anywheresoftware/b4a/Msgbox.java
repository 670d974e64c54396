// Stand-in for the B4A runtime's Msgbox: a modal dialog. It shows an AlertDialog and keeps
// dispatching the main thread's messages until the dialog closes, then returns the button
// pressed (DialogInterface.BUTTON_*), or BUTTON_NEUTRAL (B4A's CANCEL) when it was cancelled.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;
	private static int result;
	private static Method next;

	public static int msgbox(Context context, String message, String title, String positive, String cancel, String negative, Bitmap icon) {
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null)
			b.setIcon(new BitmapDrawable(context.getResources(), icon));
		AlertDialog dialog = b.create();
		result = DialogInterface.BUTTON_NEUTRAL;
		visible = dialog;
		dialog.show();
		while (dialog.isShowing())
			runNextMessage();
		visible = null;
		return result;
	}

	public static void dismiss(boolean onPause) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}

	/** Takes the main thread's next message, waiting for it if none is due, and runs it. */
	public static void runNextMessage() {
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
			}
			Message msg = (Message) next.invoke(Looper.myQueue());
			msg.getTarget().dispatchMessage(msg);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
