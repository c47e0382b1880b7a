package com.alteza.gallery.biz.base;

import java.util.ArrayList;

/**
 * The pages an activity has created, oldest first; TopNavSubActivity uses it as its page stack.
 */
public class PageManager {

	private final ArrayList<BaseFragment> pages = new ArrayList<BaseFragment>();

	/**
	 * With reuse, an existing page of this class is returned; otherwise a new instance is created
	 * and put on top.
	 */
	public BaseFragment getPage(Class cls, boolean reuse) {
		if (reuse) {
			BaseFragment page = findPage(cls);
			if (page != null) {
				return page;
			}
		}
		BaseFragment page;
		try {
			page = (BaseFragment) cls.newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot create page " + cls.getName(), e);
		}
		pages.add(page);
		return page;
	}

	/**
	 * The topmost page of exactly this class, or null.
	 */
	public BaseFragment findPage(Class cls) {
		for (int i = pages.size() - 1; i >= 0; i--) {
			if (pages.get(i).getClass() == cls) {
				return pages.get(i);
			}
		}
		return null;
	}

	public BaseFragment getTopPage() {
		return pages.isEmpty() ? null : pages.get(pages.size() - 1);
	}

	public int indexOf(BaseFragment page) {
		return pages.indexOf(page);
	}

	public void removePage(BaseFragment page) {
		pages.remove(page);
	}

	public int size() {
		return pages.size();
	}
}
