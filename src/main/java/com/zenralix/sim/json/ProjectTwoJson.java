/*
 * Builds one ProjectTwo from a single flat JSON object that carries both the project's fields and
 * its person's contact and profile fields. Absent keys become empty strings.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.ProjectTwo;

import org.json.JSONObject;

public class ProjectTwoJson {
	public static ProjectTwo fillProjectTwoData(JSONObject data2) {
		ProjectTwo projectTwo = new ProjectTwo();
		// The duration is kept as text, not as a number, so a value such as "30" is stored exactly
		// as received.
		projectTwo.setFundingDurationInDays(data2.optString("fundingDurationInDays"));
		projectTwo.setProjectImageLink(data2.optString("projectImageLink"));
		
		projectTwo.setProjectTitle(data2.optString("projectTitle"));
		projectTwo.setShortBlurb(data2.optString("shortBlurb"));
		projectTwo.setFundingEndDate(data2.optString("fundingEndDate"));
		projectTwo.setRaisefunds(data2.optString("raisefunds"));
		projectTwo.setProjectId(data2.optString("projectId"));
		projectTwo.setPartnerNum(data2.optString("partnerNum"));
		
		// The person's fields come from the same top-level object as the project keys above. They
		// are not read from a nested object.
		projectTwo.setUserId(data2.optString("userId"));
		projectTwo.setName(data2.optString("name"));
		projectTwo.setMobile(data2.optString("mobile"));
		projectTwo.setEmail(data2.optString("email"));
		projectTwo.setLocation(data2.optString("location"));
		projectTwo.setProfilePhotoLink(data2.optString("profilePhotoLink"));
		projectTwo.setDescription(data2.optString("description"));
		
		return projectTwo;
	}
}
