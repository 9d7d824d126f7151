/*
 * Maps a JSON array of campaign objects, in order, to a list of FirstCampaign models, with one
 * model per element.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.FirstCampaign;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FirstCampaignJson {
	public static List<FirstCampaign> fillFirstCampaignData(JSONArray data1) {
		List<FirstCampaign> listObject1 = new ArrayList<FirstCampaign>();
		for (int i = 0; i < data1.length(); i++) {
			JSONObject item1 = data1.optJSONObject(i);
			FirstCampaign list = new FirstCampaign();
			list.setFirstCampaignId(item1.optString("firstCampaignId"));
			list.setTitle(item1.optString("title"));
			list.setPerPrice(item1.optString("perPrice"));
			list.setNum(item1.optString("num"));
			list.setDescription(item1.optString("description"));
			list.setImages(item1.optString("images"));
			list.setSellQuantity(item1.optString("sellQuantity"));
			list.setName(item1.optString("name"));
			// optInt gives 0 when rest is absent or not numeric. The string fields above come back
			// empty when their keys are absent.
			list.setRest(item1.optInt("rest"));

			listObject1.add(list);
		}
		return listObject1;
	}
}
