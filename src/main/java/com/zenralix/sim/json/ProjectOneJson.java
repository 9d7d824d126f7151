/*
 * Builds a ProjectOne from a two-element JSON array. Element 0 holds the project's own fields.
 * Element 1 is an array of participant objects that become the project's participant list. The
 * result fails unless both positions are present in that order.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.Participant;
import com.zenralix.sim.model.ProjectOne;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectOneJson {
	public static ProjectOne fillProjectOneData(JSONArray data2) throws Exception{
		ProjectOne projectOne = new ProjectOne();
		// If index 0 is missing or is not an object, this returns null and the next line throws
		// NullPointerException.
		JSONObject item2 = data2.optJSONObject(0);
		projectOne.setLocation(item2.optString("location"));
		projectOne.setFundGoal(item2.optString("fundGoal"));
		projectOne.setProjectImageLink(item2.optString("projectImageLink"));

		projectOne.setProjectTitle(item2.optString("projectTitle"));
		projectOne.setShortBlurb(item2.optString("shortBlurb"));
		projectOne.setDescription(item2.optString("description"));
		projectOne.setFundingEndDate(item2.optString("fundingEndDate"));
		projectOne.setRaisefunds(item2.optString("raisefunds"));
		projectOne.setProjectId(item2.optString("projectId"));
		projectOne.setProjectLike(item2.optString("projectLike"));
		projectOne.setRaisepeople(item2.optString("raisepeople"));
		projectOne.setName(item2.optString("name"));
		// day becomes 0 when absent, and optDouble makes persent NaN when absent or not numeric.
		projectOne.setDay(item2.optInt("day"));
		projectOne.setPersent(item2.optDouble("persent"));
		
		List<Participant> data = new ArrayList<Participant>();
		
		// A missing or non-array element 1 gives null here, and the loop then throws
		// NullPointerException.
		JSONArray desArray = data2.optJSONArray(1);
		for(int i=0; i<desArray.length(); i++){
			Participant participant = new Participant();
			// getJSONObject throws JSONException for a non-object element, which this method
			// passes on through its throws clause.
			JSONObject d1 = desArray.getJSONObject(i);
			participant.setEstimatedDeliveryDate(d1.optString("estimatedDeliveryDate"));
			participant.setShippingDetails(d1.optString("shippingDetails"));
			participant.setIsLimitQuantity(d1.optString("isLimitQuantity"));
			participant.setDescription(d1.optString("description"));
			participant.setRPle(d1.optString("RPle"));
			participant.setPledgeAmount(d1.optString("pledgeAmount"));
			// payPeole becomes 0 when the key is absent or not numeric.
			participant.setPayPeole(d1.optInt("payPeole"));
			data.add(participant);
			
		}
		
		// The list is set only after every element has been read, so an exception leaves no partly
		// filled project to return.
		projectOne.setParticipants(data);
		return projectOne;
	}
}
