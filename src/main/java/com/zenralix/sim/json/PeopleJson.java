/*
 * Converts a JSON array of person objects into People models and flattens each person's skill
 * objects into one string.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.People;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PeopleJson {
	public static List<People> fillPeopleData(JSONArray data) {
		List<People> listObject = new ArrayList<People>();
		for (int i = 0; i < data.length(); i++) {
			JSONObject item = data.optJSONObject(i);
			People people = new People();
			people.setName(item.optString("name"));
			people.setUserId(item.optString("userId"));
			people.setProfilePhotoLink(item.optString("profilePhotoLink"));
			people.setDescription(item.optString("description"));
			// A person without an allskill array gets null here, and the inner loop then throws
			// NullPointerException.
			JSONArray dataq = item.optJSONArray("allskill");
			String all = "";
			for (int j = 0; j < dataq.length(); j++) {
				JSONObject item2 = dataq.optJSONObject(j);
				// Names are joined with no separator, so skills "Java" and "SQL" become "JavaSQL".
				// An empty array leaves the string empty.
				all+=item2.optString("skillName");
			}
			people.setAllskill(all);
			listObject.add(people);
		}
		return listObject;
	}
}
