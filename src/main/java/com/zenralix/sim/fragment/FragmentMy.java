/*
 * Shows the signed-in user's name and two rows that each open a project list screen: the
 * supported-projects row opens MySupProject and the own-projects row opens MyProject. The fragment
 * is the click listener for both rows and picks the screen by the clicked view's id.
 */
package com.zenralix.sim.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenralix.sim.ApplicationEx;
import com.zenralix.sim.R;
import com.zenralix.sim.activity.MyProject;
import com.zenralix.sim.activity.MySupProject;

/**
 * 我的
 */
public class FragmentMy extends Fragment implements View.OnClickListener {

    private View view;
	private Context mContext;
	
	private RelativeLayout rl_mysupproject;
	private RelativeLayout rl_myproject;
	private TextView tv_username;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			view = inflater.inflate(R.layout.fragment_my, null);
			mContext = getActivity();
			initUI();
			bindEvent();
			return view;
	}
	
	/**
	 * 初始化控件.
	 */
	private void initUI() {
		rl_mysupproject = (RelativeLayout) view.findViewById(R.id.rl_mysupproject);
		rl_myproject = (RelativeLayout) view.findViewById(R.id.rl_myproject);
		
		tv_username = (TextView) view.findViewById(R.id.tv_username);
	}
	/**
	 * 控制事件.
	 */
	private void bindEvent() {
		rl_mysupproject.setOnClickListener(this);
		rl_myproject.setOnClickListener(this);
		// The name is read from the application's user info once, when the view is created, so
		// that info must be set before this fragment is shown. A later change does not appear
		// until the view is rebuilt.
		tv_username.setText(ApplicationEx.getInstance().getUserInfo().getUsername());
	}

	@Override
	public void onClick(View view) {
		// Ids other than the two rows fall through and do nothing.
		switch (view.getId()) {
		case R.id.rl_mysupproject://我支持的项目
			startActivity(new Intent(mContext,MySupProject.class));
			break;
		case R.id.rl_myproject://我的项目
			startActivity(new Intent(mContext,MyProject.class));
			break;
		}
	}
}
