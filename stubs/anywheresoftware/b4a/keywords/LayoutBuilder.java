// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name lowercased>.xml into a
// panel, binds each view to the activity's field "_<tag>" and its events, then runs the layout's
// designer script (designerscripts.LS_<name lowercased>) with the panel's size.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;

	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales each view's position, size and text size by 1 + rate * (d - 1), where d is the
	 * screen's diagonal against the designed 320 x 480 dip.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double d = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density) / Math.hypot(320, 480);
		double factor = 1 + scaleRate * (d - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.vw.getObject().getLayoutParams();
			lp.x = (int) (lp.x * factor);
			lp.y = (int) (lp.y * factor);
			lp.width = (int) (lp.width * factor);
			lp.height = (int) (lp.height * factor);
			if (v.vw.getObject() instanceof TextView) {
				TextView tv = (TextView) v.vw.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * factor));
			}
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		String file = name.toLowerCase(BA.cul);
		Context context = ba.context;
		ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(context.getResources().getIdentifier(file, "layout", context.getPackageName()), null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(v);
			String tag = (String) v.getTag();
			ViewWrapper w;
			try {
				w = (ViewWrapper) ba.activity.getClass().getField("_" + tag).get(ba.activity);
			} catch (NoSuchFieldException e) {
				w = v instanceof TextView ? new LabelWrapper() : new ConcreteViewWrapper();
			}
			w.setObject(v);
			w.innerInitialize(ba, tag);
			views.put(tag, new ViewWrapperAndAnchor(w));
		}
		Class.forName(context.getPackageName() + ".designerscripts.LS_" + file)
			.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
			.invoke(null, views, size(parent, true), size(parent, false), Common.Density);
	}

	/** The view's size, from its layout params (or its parent's) where no layout pass has run yet. */
	private static int size(View v, boolean width) {
		int s = width ? v.getWidth() : v.getHeight();
		if (s > 0)
			return s;
		s = width ? v.getLayoutParams().width : v.getLayoutParams().height;
		return s >= 0 ? s : size((View) v.getParent(), width);
	}
}
