/*
 * Converts a JSON array of skill objects into a Skill list that begins with a fixed label entry.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.Skill;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SkillJson {

	public static List<Skill> fillSkillData(JSONArray data) {
		List<Skill> listObject = new ArrayList<Skill>();
		Skill som0 = new Skill();
		// The leading entry's id is the string "0", not null as in the category lists. Real skills
		// follow it in array order.
		som0.setUserSkillsId("0");
		som0.setSkillName("全部");
		listObject.add(som0);
		for(int i=0; i<data.length(); i++){
			JSONObject item = data.optJSONObject(i);
			Skill som = new Skill();
			som.setUserSkillsId(item.optString("userSkillsId"));
			som.setSkillName(item.optString("skillName"));
			listObject.add(som);
		}
		return listObject;
	}
}
