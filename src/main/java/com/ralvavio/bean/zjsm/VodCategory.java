package com.ralvavio.bean.zjsm;

import java.util.List;

public class VodCategory {

	private int id;
	private String categoryId;
	private String name;
	private List<VodCategory> typeList;

	public int getId() {
		return id;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getName() {
		return name;
	}

	public List<VodCategory> getTypeList() {
		return typeList;
	}

	// VodMenuDataListener and VodEpgListener compare toString texts to see whether reloaded
	// data changed, so the text covers every field.
	@Override
	public String toString() {
		return "VodCategory [id=" + id + ", categoryId=" + categoryId + ", name=" + name
				+ ", typeList=" + typeList + "]";
	}
}
