package com.zenralix.sim;

import android.app.Activity;
import android.app.Application;

import com.zenralix.sim.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the login state and the open activities, so the whole app can be closed at once.
 */
public class ApplicationEx extends Application {

	/**
	 * Set in onCreate, so getInstance returns null until the application object has been created.
	 */
	private static ApplicationEx instance;

	/**
	 * Every activity that called addActivity, in call order; entries leave this list only through
	 * exitApp.
	 */
	private List<Activity> activities = new ArrayList<Activity>();

	private boolean isLogin;
	/**
	 * Set by Login on success; MainActivity reads it on resume to open the "my" tab.
	 */
	private boolean isLoginChange;
	private UserInfo userInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static ApplicationEx getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * 退出程序
	 */
	public void exitApp() {
		for (Activity activity : activities) {
			activity.finish();
		}
		// Cleared so a later exitApp does not call finish on the same activities again.
		activities.clear();
	}

	public boolean isLogin() {
		return isLogin;
	}

	public void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	public boolean isLoginChange() {
		return isLoginChange;
	}

	public void setLoginChange(boolean isLoginChange) {
		this.isLoginChange = isLoginChange;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
