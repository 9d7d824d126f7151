/*
 * Holds the logged-in user's fields, which ApplicationEx keeps through setUserInfo. Only username
 * can be read back; id, email and simUserId have setters alone.
 */
package com.zenralix.sim.model;

/**
 * 登录用户
 */
public class UserInfo {
	private String id;
	private String username;
	private String email;
	private String simUserId;

	public void setId(String id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setSimUserId(String simUserId) {
		this.simUserId = simUserId;
	}

}
