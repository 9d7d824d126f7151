/*
 * Converts a JSON array of project summaries into ProjectOneList models, one per element, in the
 * array's order.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.ProjectOneList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectOneListJson {
	public static List<ProjectOneList> fillProjectOneListData(JSONArray data) {
		List<ProjectOneList> listObject = new ArrayList<ProjectOneList>();
		for(int i=0; i<data.length(); i++){
			JSONObject item = data.optJSONObject(i);
			ProjectOneList som = new ProjectOneList();
			som.setFundGoal(item.optString("fundGoal"));
			som.setProjectImageLink(item.optString("projectImageLink"));
			som.setProjectTitle(item.optString("projectTitle"));
			som.setShortBlurb(item.optString("shortBlurb"));
			som.setFundingEndDate(item.optString("fundingEndDate"));
			som.setRaisefunds(item.optString("raisefunds"));
			som.setProjectId(item.optString("projectId"));
			// day is read with optInt, which gives 0 when the key is absent. persent is read with
			// optDouble, which gives NaN in that case, so a missing persent does not compare equal
			// to any number.
			som.setDay(item.optInt("day"));
			som.setPersent(item.optDouble("persent"));
			listObject.add(som);
		}
		return listObject;
	}
}
