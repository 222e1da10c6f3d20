/*
 * Stand-in for AndroidPicker's Province entity (cn.qqtheme.framework.entity), written from its
 * callers: an area with a name.
 */
package cn.qqtheme.framework.entity;

public class Province {
	private final String areaName;

	public Province(String areaName) {
		this.areaName = areaName;
	}

	public String getAreaName() {
		return areaName;
	}
}
