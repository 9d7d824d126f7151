/*
 * Converts a JSON array of project summaries into ProjectTwoList models, one per element, keeping
 * the array order.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.ProjectTwoList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectTwoListJson {
	public static List<ProjectTwoList> fillProjectTwoListData(JSONArray data) {
		List<ProjectTwoList> listObject = new ArrayList<ProjectTwoList>();
		for(int i=0; i<data.length(); i++){
			JSONObject item = data.optJSONObject(i);
			ProjectTwoList som = new ProjectTwoList();
			som.setFundingDurationInDays(item.optString("fundingDurationInDays"));
			som.setProjectImageLink(item.optString("projectImageLink"));
			som.setProjectTitle(item.optString("projectTitle"));
			som.setShortBlurb(item.optString("shortBlurb"));
			som.setFundingEndDate(item.optString("fundingEndDate"));
			som.setRaisefunds(item.optString("raisefunds"));
			som.setProjectId(item.optString("projectId"));
			som.setPartnerNum(item.optString("partnerNum"));
			// day is the only field read as a number. It becomes 0 when absent, while
			// fundingDurationInDays stays text.
			som.setDay(item.optInt("day"));
			listObject.add(som);
		}
		return listObject;
	}
}
