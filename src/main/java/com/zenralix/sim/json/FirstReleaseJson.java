/*
 * Builds one FirstRelease from a single JSON object by copying each key into the setter of the
 * same name. Absent string keys become empty strings, so the returned object never holds null for
 * those fields.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.FirstRelease;

import org.json.JSONObject;

public class FirstReleaseJson {
	public static FirstRelease fillFirstReleaseData(JSONObject item) {
		FirstRelease firstRelease = new FirstRelease();
		
        firstRelease.setFirstCampaignId(item.optString("firstCampaignId"));
        firstRelease.setTitle(item.optString("title"));
        firstRelease.setPerPrice(item.optString("perPrice"));
        firstRelease.setState(item.optString("state"));
        firstRelease.setNum(item.optString("num"));
        firstRelease.setDescription(item.optString("description"));
        firstRelease.setImages(item.optString("images"));
        firstRelease.setUserId(item.optString("userId"));
        firstRelease.setProjectId(item.optString("projectId"));
        firstRelease.setSellQuantity(item.optString("sellQuantity"));
        firstRelease.setShippingDetails(item.optString("shippingDetails"));
        firstRelease.setName(item.optString("name"));
        firstRelease.setLocation(item.optString("location"));
        // percent is the only numeric field here. It becomes 0 when the key is absent or not a
        // number, for example "abc" gives 0.
        firstRelease.setPercent(item.optInt("percent"));
        
		return firstRelease;
	}
}
