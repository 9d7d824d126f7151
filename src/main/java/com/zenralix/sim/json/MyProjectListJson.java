/*
 * Converts a JSON array of project objects into MyProjectList models, one per element, in the same
 * order.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.MyProjectList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyProjectListJson {
	public static List<MyProjectList> fillMyProjectData(JSONArray data) {
		List<MyProjectList> listObject = new ArrayList<MyProjectList>();
		// An empty array gives an empty list. Every field, including dates, amounts and percent,
		// is stored as a string, so any parsing happens after this method returns.
		for(int i=0; i<data.length(); i++){
			JSONObject item = data.optJSONObject(i);
			MyProjectList som = new MyProjectList();
			som.setProjectId(item.optString("projectId"));
			som.setProjectImageLink(item.optString("projectImageLink"));
			som.setProjectTitle(item.optString("projectTitle"));
			som.setFundingEndDate(item.optString("fundingEndDate"));
			som.setFundGoal(item.optString("fundGoal"));
			som.setStartDate(item.optString("startDate"));
			som.setProjectState(item.optString("projectState"));
			som.setRaisefunds(item.optString("raisefunds"));
			som.setPercent(item.optString("percent"));
			listObject.add(som);
		}
		return listObject;
	}
}
