/*
 * Stand-in for AndroidPicker's County entity (cn.qqtheme.framework.entity), written from its
 * callers: an area with a name.
 */
package cn.qqtheme.framework.entity;

public class County {
	private final String areaName;

	public County(String areaName) {
		this.areaName = areaName;
	}

	public String getAreaName() {
		return areaName;
	}
}
