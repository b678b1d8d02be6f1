/*
 * List adapter that shows one row per Agreement, each with a name and a CenterCheckBox, and keeps
 * their checked states in the shared agreements list. A row with a details link shows highlighted
 * text. Clicking its name opens the details, and its checkbox toggles only that row. A row without
 * details acts as a toggle-all: clicking its name or its checkbox sets every agreement to the
 * opposite of that row's state. After each toggle, the adapter checks whether all rows from index
 * 1 onward are checked, reports that to OnChangeSelected, copies it into row 0 and rebinds the
 * list.
 */
package com.velrirel.privacy.universal;

import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 协议列表adapter
 *    
 */
public class AgreementAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Text placed before each name that has a details link.
	 */
	private String itemTips;
	private List<Agreement> agreements;
	/**
	 * Optional; every call site checks for null before calling it.
	 */
	private OnChangeSelected onChangeSelected;

	public AgreementAdapter(Context context, String itemTips, List<Agreement> agreements) {
		this.context = context;
		this.agreements = agreements;
		this.itemTips = itemTips;
	}

	@Override
	public int getCount() {
		return agreements.size();
	}

	@Override
	public Object getItem(int position) {
		return agreements.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable if the list is reordered.
		return position;
	}

	/**
	 * 扩大view的触摸区域
	 *
	 * @param view
	 * @param width
	 */
	public void setTouchDelegate(final View view, final int width) {
		// /使作用区域扩大width,易于响应点击
		final View parentView = (View) view.getParent();
		// Posted so that getHitRect runs after layout, when the view has real bounds in its
		// parent's coordinates. For example, a 40x40 box at (10,10) with width 300 becomes the
		// rect (-290,-290) to (350,350). A parent holds one TouchDelegate, so each call replaces
		// the previous one.
		parentView.post(new Runnable() {
			public void run() {
				Rect bound = new Rect();
				view.getHitRect(bound);
				bound.top -= width;
				bound.bottom += width;
				bound.left -= width;
				bound.right += width;
				TouchDelegate touchDelegate = new TouchDelegate(bound, view);

				parentView.setTouchDelegate(touchDelegate);
			}
		});

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Standard holder pattern: views are looked up once per inflated row, and recycled rows
		// reuse the holder stored in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(ResourceUtils.getResourceID(context, "R.layout.item_areement_layout"), parent, false);
			holder = new ViewHolder();
			holder.agreement_item_name = convertView.findViewById(ResourceUtils.getResourceID(context, "R.id.agreement_item_name"));
			holder.checkBox = convertView.findViewById(ResourceUtils.getResourceID(context, "R.id.agreement_select_checkbox"));
			holder.linearLayout = convertView.findViewById(ResourceUtils.getResourceID(context, "R.id.item_agreement_linear"));

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Runs on every bind, recycled rows included, and widens the checkbox hit area by 300 px
		// on each side.
		setTouchDelegate(holder.checkBox, 300);
		String item_name = agreements.get(position).getAgreement();
		final String details = agreements.get(position).getDetails();
		if (!TextUtils.isEmpty(details)) {
			// Keeps the plain name, because item_name is rewritten below and the click listener
			// needs the undecorated title.
			final String finalAgreement = item_name;
			item_name = itemTips + " <font color=\"#ffc872\">" + item_name + "</font>";

			holder.agreement_item_name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AgreementTools.start_details(context, finalAgreement, details);
				}
			});
		} else {
			holder.agreement_item_name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Flips every agreement to the opposite of this row's current state, not just
					// this row.
					if (agreements.get(position).isCheck()) {
						for (Agreement agreement : agreements) {
							agreement.setCheck(false);
						}
					} else {
						for (Agreement agreement : agreements) {
							agreement.setCheck(true);
						}
					}
					boolean check = true;
					// Starts at 1, so row 0 is left out of the check. With a single agreement the
					// loop never runs and check stays true.
					for (int i = 1; i < agreements.size(); i++) {
						if (!agreements.get(i).isCheck()) {
							check = false;
						}
					}
					if(onChangeSelected != null) {
						// The listener is told before row 0 is updated, so it sees the aggregate
						// and not row 0's old state.
						onChangeSelected.onSelect(check);
					}
					if (check) {
						// Row 0 always ends up mirroring whether every other row is checked.
						agreements.get(0).setCheck(true);
					} else {
						agreements.get(0).setCheck(false);
					}
					// Rebinds all rows so every checkbox shows the new states.
					notifyDataSetChanged();
				}
			});
		}

		// The checkbox state is taken from the model on each bind, so recycled rows never keep a
		// stale check.
		holder.checkBox.setChecked(agreements.get(position).isCheck());
		holder.checkBox.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Rows without details behave as toggle-all, matching the name click above.
				if (TextUtils.isEmpty(details)) {
					if (agreements.get(position).isCheck()) {
						for (Agreement agreement : agreements) {
							agreement.setCheck(false);
						}
					} else {
						for (Agreement agreement : agreements) {
							agreement.setCheck(true);
						}
					}
				} else {
					// Rows with details toggle only themselves.
					agreements.get(position).setCheck(!agreements.get(position).isCheck());
				}
				boolean check = true;
				for (int i = 1; i < agreements.size(); i++) {
					if (!agreements.get(i).isCheck()) {
						check = false;
					}
				}
				if(onChangeSelected != null) {
					onChangeSelected.onSelect(check);
				}
				if (check) {
					agreements.get(0).setCheck(true);
				} else {
					agreements.get(0).setCheck(false);
				}
				notifyDataSetChanged();
			}
		});
		// Set last, after item_name may have been decorated with the tip and colour markup.
		holder.agreement_item_name.setText(Html.fromHtml(item_name));
		return convertView;
	}

	/**
	 * Caches the views of one row; it is kept in the row's tag.
	 */
	class ViewHolder {
		TextView agreement_item_name;
		CenterCheckBox checkBox;
		LinearLayout linearLayout;
	}

	/**
	 * 作用:获取是否选择
	 *    
	 */
	public interface OnChangeSelected {

		/**
		 * Receives true when every agreement after index 0 is checked.
		 */
		void onSelect(boolean select);
	}

	public void setChangeListener(OnChangeSelected onChangeSelected) {
		this.onChangeSelected = onChangeSelected;
	}

}
