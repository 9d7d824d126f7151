/*
 * Converts a JSON array of supported-project objects into MySupProjectList models, one per
 * element, keeping the array order.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.MySupProjectList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MySupProjectListJson {
	public static List<MySupProjectList> fillMySupProjectData(JSONArray data) {
		List<MySupProjectList> listObject = new ArrayList<MySupProjectList>();
		for(int i=0; i<data.length(); i++){
			JSONObject item = data.optJSONObject(i);
			MySupProjectList som = new MySupProjectList();
			som.setProjectId(item.optString("projectId"));
			som.setProjectImageLink(item.optString("projectImageLink"));
			som.setProjectTitle(item.optString("projectTitle"));
			som.setPledgeAmount(item.optString("pledgeAmount"));
			som.setDescription(item.optString("description"));
			som.setShippingDetails(item.optString("shippingDetails"));
			// org.json key lookup is case-sensitive, so this reads "Backerstate" exactly as
			// written. A lowercase key would produce an empty string.
			som.setBackerstate(item.optString("Backerstate"));
			som.setAddress(item.optString("address"));
			listObject.add(som);
		}
		return listObject;
	}
}
