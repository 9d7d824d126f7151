/*
 * Parses one notice from JSON. The numeric day 12 is read back as the string "12", and the absent
 * projectImageLink comes back as an empty string.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;

import com.zenralix.sim.model.ProjectNotice;

import org.json.JSONObject;
import org.junit.Test;

public class ProjectNoticeTest {

	@Test
	public void aNoticeIsReadFromItsJsonAndAMissingKeyIsEmpty() throws Exception {
		ProjectNotice notice = ProjectNotice.jsonParseProjectNotice(new JSONObject(
				"{\"projectId\":\"7\",\"projectTitle\":\"原创插画T恤\",\"persent\":\"25.0\",\"raisefunds\":\"1000\",\"day\":12}"));
		assertEquals("7", notice.getProjectId());
		assertEquals("原创插画T恤", notice.getProjectTitle());
		assertEquals("25.0", notice.getPersent());
		assertEquals("1000", notice.getRaisefunds());
		assertEquals("12", notice.getDay());
		assertEquals("", notice.getProjectImageLink());
	}
}
