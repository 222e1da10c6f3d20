/*
 * Stand-in for AndroidPicker's City entity (cn.qqtheme.framework.entity), written from its
 * callers: an area with a name.
 */
package cn.qqtheme.framework.entity;

public class City {
	private final String areaName;

	public City(String areaName) {
		this.areaName = areaName;
	}

	public String getAreaName() {
		return areaName;
	}
}
