// Stand-in for the B4A runtime's BALayout: a panel that places each child at the left, top,
// width and height held in its AbsoluteLayout.LayoutParams. The layouts in res/layout use it as
// their root and as the scroll view's inner panel.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends AbsoluteLayout {
	public BALayout(Context context) {
		super(context);
	}

	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
}
