/*
 * Plain holder for a partner project's detail together with its owner's contact data. Of its
 * fifteen fields, only name, mobile, email, location and description can be read back. The other
 * ten have setters alone.
 */
package com.zenralix.sim.model;

/**
 * 伙伴项目详情
 */
public class ProjectTwo {
	/**
	 * The duration is kept as a string, like fundingEndDate, and this class does no date or number
	 * parsing.
	 */
	private String fundingDurationInDays;
	private String projectImageLink;//项目图片地址
	private String projectTitle;//项目标题
	private String shortBlurb;//项目描述
	private String fundingEndDate;
	private String raisefunds;//筹款金额
	private String projectId;
	/**
	 * A count that is stored as a string.
	 */
	private String partnerNum;//合作者数量
	private String userId;
	private String name;
	private String mobile;//手机
	private String email;
	private String location;//所在地
	private String profilePhotoLink;//头像
	private String description;

	public void setFundingDurationInDays(String fundingDurationInDays) {
		this.fundingDurationInDays = fundingDurationInDays;
	}

	public void setProjectImageLink(String projectImageLink) {
		this.projectImageLink = projectImageLink;
	}

	public void setProjectTitle(String projectTitle) {
		this.projectTitle = projectTitle;
	}

	public void setShortBlurb(String shortBlurb) {
		this.shortBlurb = shortBlurb;
	}

	public void setFundingEndDate(String fundingEndDate) {
		this.fundingEndDate = fundingEndDate;
	}

	public void setRaisefunds(String raisefunds) {
		this.raisefunds = raisefunds;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public void setPartnerNum(String partnerNum) {
		this.partnerNum = partnerNum;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setProfilePhotoLink(String profilePhotoLink) {
		this.profilePhotoLink = profilePhotoLink;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
