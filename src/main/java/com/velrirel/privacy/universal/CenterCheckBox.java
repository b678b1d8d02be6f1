package com.velrirel.privacy.universal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** The tick box of an agreements list item. */
public class CenterCheckBox extends CheckBox {

	public CenterCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
