/*
 * Builds one Personal from a single JSON object by copying each key into the setter of the same
 * name. Every value is read with optString, so absent keys become empty strings and numbers become
 * their text form. A null argument throws NullPointerException at the first read.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.Personal;

import org.json.JSONObject;

public class PersonalJson {
	public static Personal fillPersonalData(JSONObject data2) {
		Personal personal = new Personal();
		personal.setUserId(data2.optString("userId"));
		personal.setName(data2.optString("name"));
		personal.setProfilePhotoLink(data2.optString("profilePhotoLink"));
		personal.setLocation(data2.optString("location"));
		personal.setDescription(data2.optString("description"));
		
		// These values and the ones below come from the same flat object, not from nested objects,
		// so each key must sit at the top level of data2.
		personal.setMobile(data2.optString("mobile"));
		personal.setPersonalvideo(data2.optString("personalvideo"));
		personal.setNowWork(data2.optString("nowWork"));
		personal.setWantWork(data2.optString("wantWork"));
		personal.setBeizhu(data2.optString("beizhu"));
		personal.setEmail(data2.optString("email"));
		
		personal.setPersonalFile(data2.optString("personalFile"));
		personal.setUploadFileState(data2.optString("uploadFileState"));
		personal.setImagefile(data2.optString("imagefile"));
		// The upload date is kept as raw text. No date parsing happens here, so any format the
		// server sends passes through unchanged.
		personal.setUploadFileDate(data2.optString("uploadFileDate"));
		personal.setLanuge(data2.optString("lanuge"));
		personal.setExpGongzi(data2.optString("expGongzi"));
		personal.setExpaddress(data2.optString("expaddress"));
		personal.setChuchai(data2.optString("chuchai"));
		personal.setWorkOld(data2.optString("workOld"));
		personal.setTopExperient(data2.optString("topExperient"));
		personal.setExpExperient(data2.optString("expExperient"));
		personal.setTypeWork(data2.optString("typeWork"));
		personal.setWantType(data2.optString("wantType"));
		personal.setConhope(data2.optString("conhope"));
		personal.setTimehope(data2.optString("timehope"));
		personal.setMoneyhope(data2.optString("moneyhope"));
		return personal;
		
	}
}
