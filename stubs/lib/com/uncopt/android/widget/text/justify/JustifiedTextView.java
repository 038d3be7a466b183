// Stand-in for the com.uncopt JustifiedTextView library, which no registry serves: a plain
// TextView with the constructor the layout inflater needs.
package com.uncopt.android.widget.text.justify;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifiedTextView extends TextView {
    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
