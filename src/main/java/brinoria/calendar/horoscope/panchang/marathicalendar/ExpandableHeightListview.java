package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView that, once expanded, takes the height of all its rows (for use inside a scroll view). */
public class ExpandableHeightListview extends ListView {

    private boolean expanded = false;

    public ExpandableHeightListview(Context context) {
        super(context);
    }

    public ExpandableHeightListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The largest size a MeasureSpec can carry, so every row is measured.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
