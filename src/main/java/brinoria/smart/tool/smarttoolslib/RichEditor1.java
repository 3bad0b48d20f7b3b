/*
 * Sets up a WebView with JavaScript enabled, no scrollbars and long presses swallowed, giving a
 * bare surface for scripted content. Every constructor chains into the three-argument one, so code
 * and layout inflation both get this setup.
 */
package brinoria.smart.tool.smarttoolslib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class RichEditor1 extends WebView {
	public RichEditor1(Context context) {
		// The shorter constructors forward null attributes and the default webViewStyle.
		this(context, null);
	}

	public RichEditor1(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.webViewStyle);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	public RichEditor1(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		getSettings().setJavaScriptEnabled(true);
		setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
		setScrollbarFadingEnabled(false);
		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);

		// consume long clicks so no selection/context menu appears
		RichEditor1.this.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});

	}
}
