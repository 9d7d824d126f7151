/*
 * Holds one user's profile: identity and contact fields, photo, video and uploaded-file details,
 * and a group of job-seeking preferences such as pay, location, work type and schedule. Each field
 * is a String paired with a plain getter and setter. None is validated, trimmed or derived from
 * another, so unset fields stay null, and any number or date, such as the upload date or years
 * worked, must be parsed by the caller.
 */
package com.zenralix.sim.model;

public class Personal {
	/**
	 * Identifies the user; nothing here enforces that it is set or unique.
	 */
	private String userId;
	private String name;
	private String profilePhotoLink;// 头像
	private String location;// 所在地
	private String description;// 个人简介
	/**
	 * Stored as free text; no format check is applied to the number.
	 */
	private String mobile;// 手机
	private String personalvideo;// 个人视频
	private String nowWork;// 现在工作
	private String wantWork;// 想要工作
	private String beizhu;// 备注
	/**
	 * Stored exactly as given, with no address format check.
	 */
	private String email;
	/**
	 * Forms a group with uploadFileState, imagefile and uploadFileDate. The setters update each
	 * one independently, so a caller changing an upload must set all four to keep them in step.
	 */
	private String personalFile;// 档案
	private String uploadFileState;// 上传图片的状态
	private String imagefile;// 上传档案
	/**
	 * A String, not a date type, so comparing or sorting by upload time needs parsing first.
	 */
	private String uploadFileDate;// 上传日期
	private String lanuge;//自我介绍
	/**
	 * expGongzi and moneyhope are separate fields even though both hold an expected pay value;
	 * setting one leaves the other unchanged.
	 */
	private String expGongzi;//期望工资
	private String expaddress;//期望工作地点
	private String chuchai;//一周出差
	/**
	 * Years worked is kept as text, so any arithmetic on it needs parsing by the caller.
	 */
	private String workOld;//已工作年限
	private String topExperient;//最高经验
	private String expExperient;//期望经验
	private String typeWork;//工作类型
	/**
	 * wantWork, typeWork and wantType are likewise independent fields; nothing here keeps them
	 * consistent.
	 */
	private String wantType;//期望工作类型
	private String conhope;//期望工作内容
	private String timehope;//期望工作时间
	private String moneyhope;//期望工作薪资
	
	

	public String getUserId() {
		return userId;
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

	public String getProfilePhotoLink() {
		return profilePhotoLink;
	}

	public void setProfilePhotoLink(String profilePhotoLink) {
		this.profilePhotoLink = profilePhotoLink;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPersonalvideo() {
		return personalvideo;
	}

	public void setPersonalvideo(String personalvideo) {
		this.personalvideo = personalvideo;
	}

	public String getNowWork() {
		return nowWork;
	}

	public void setNowWork(String nowWork) {
		this.nowWork = nowWork;
	}

	public String getWantWork() {
		return wantWork;
	}

	public void setWantWork(String wantWork) {
		this.wantWork = wantWork;
	}

	public String getBeizhu() {
		return beizhu;
	}

	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPersonalFile() {
		return personalFile;
	}

	public void setPersonalFile(String personalFile) {
		this.personalFile = personalFile;
	}

	public String getUploadFileState() {
		return uploadFileState;
	}

	public void setUploadFileState(String uploadFileState) {
		this.uploadFileState = uploadFileState;
	}

	public String getImagefile() {
		return imagefile;
	}

	public void setImagefile(String imagefile) {
		this.imagefile = imagefile;
	}

	public String getUploadFileDate() {
		return uploadFileDate;
	}

	public void setUploadFileDate(String uploadFileDate) {
		this.uploadFileDate = uploadFileDate;
	}

	public String getLanuge() {
		return lanuge;
	}

	public void setLanuge(String lanuge) {
		this.lanuge = lanuge;
	}

	public String getExpGongzi() {
		return expGongzi;
	}

	public void setExpGongzi(String expGongzi) {
		this.expGongzi = expGongzi;
	}

	public String getExpaddress() {
		return expaddress;
	}

	public void setExpaddress(String expaddress) {
		this.expaddress = expaddress;
	}

	public String getChuchai() {
		return chuchai;
	}

	public void setChuchai(String chuchai) {
		this.chuchai = chuchai;
	}

	public String getWorkOld() {
		return workOld;
	}

	public void setWorkOld(String workOld) {
		this.workOld = workOld;
	}

	public String getTopExperient() {
		return topExperient;
	}

	public void setTopExperient(String topExperient) {
		this.topExperient = topExperient;
	}

	public String getExpExperient() {
		return expExperient;
	}

	public void setExpExperient(String expExperient) {
		this.expExperient = expExperient;
	}

	public String getTypeWork() {
		return typeWork;
	}

	public void setTypeWork(String typeWork) {
		this.typeWork = typeWork;
	}

	public String getWantType() {
		return wantType;
	}

	public void setWantType(String wantType) {
		this.wantType = wantType;
	}

	public String getConhope() {
		return conhope;
	}

	public void setConhope(String conhope) {
		this.conhope = conhope;
	}

	public String getTimehope() {
		return timehope;
	}

	public void setTimehope(String timehope) {
		this.timehope = timehope;
	}

	public String getMoneyhope() {
		return moneyhope;
	}

	public void setMoneyhope(String moneyhope) {
		this.moneyhope = moneyhope;
	}

}
