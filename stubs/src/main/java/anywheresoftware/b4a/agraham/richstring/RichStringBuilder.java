package anywheresoftware.b4a.agraham.richstring;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.function.Supplier;

public class RichStringBuilder {

	/**
	 * Styled text. Each "...2" method styles the text between each pair of the marker and removes
	 * the markers.
	 */
	public static class RichString {
		public static final int STYLE_BOLD = Typeface.BOLD;
		public static final int STYLE_ITALIC = Typeface.ITALIC;
		public static final int STYLE_BOLD_ITALIC = Typeface.BOLD_ITALIC;
		private SpannableStringBuilder text;

		public void Initialize(CharSequence text) {
			this.text = new SpannableStringBuilder(text);
		}

		public void Color2(final int color, String marker) {
			style(marker, () -> new ForegroundColorSpan(color));
		}

		public void RelativeSize2(final float proportion, String marker) {
			style(marker, () -> new RelativeSizeSpan(proportion));
		}

		public void Underscore2(String marker) {
			style(marker, () -> new UnderlineSpan());
		}

		public void Style2(final int style, String marker) {
			style(marker, () -> new StyleSpan(style));
		}

		private void style(String marker, Supplier<Object> span) {
			int start = text.toString().indexOf(marker);
			while (start >= 0) {
				int end = text.toString().indexOf(marker, start + marker.length());
				if (end < 0)
					return;
				text.delete(end, end + marker.length());
				text.delete(start, start + marker.length());
				text.setSpan(span.get(), start, end - marker.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				start = text.toString().indexOf(marker, end - marker.length());
			}
		}

		public CharSequence getObject() {
			return text;
		}
	}
}
