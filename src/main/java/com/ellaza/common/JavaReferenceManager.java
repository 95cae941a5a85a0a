/*
 * Keeps a reference count for each long key cPt in one list, so a caller can tell the first
 * registration of a key from a repeat, and the last release from an earlier one. checkIfExistInMem
 * adds a key at count 1 or raises its count. removeExistInMem lowers the count and drops the entry
 * when it reaches zero. Both methods scan the list linearly.
 */
package com.ellaza.common;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * JAVA的引用管理器
 * 
 */
public class JavaReferenceManager {

	/**
	 * Holds at most one entry per cPt, because checkIfExistInMem adds an entry only after a full
	 * scan finds no match.
	 */
	private final ArrayList<SNeedRelease> mNeedReleasedRouteBases = new ArrayList<SNeedRelease>();

	public static class SNeedRelease {
		public long cPt;
		public int referenceCount;
	}

	/**
	 * 判断是否已存在于内存，存在则增加引用计数，否则加入列表
	 * 
	 * @param cPt
	 * @return true：不存在，false：存在
	 */
	public boolean checkIfExistInMem(long cPt) {
		for (SNeedRelease release2 : mNeedReleasedRouteBases) {
			if (release2.cPt == cPt) {
				release2.referenceCount++;
				return false;
			}
		}
		SNeedRelease release3 = new SNeedRelease();
		release3.cPt = cPt;
		release3.referenceCount = 1;
		mNeedReleasedRouteBases.add(release3);
		return true;
	}

	public void clear() {
		mNeedReleasedRouteBases.clear();
	}

	/**
	 * Returns the live list itself, so changes made through it alter the counts kept here.
	 */
	public ArrayList<SNeedRelease> getNeedReleasedRouteBases() {
		return mNeedReleasedRouteBases;
	}

	/**
	 * 减少引用计数，计数归零时从列表移除
	 * 
	 * @param cPt
	 * @return true：已移除，false：未移除
	 */
	public boolean removeExistInMem(long cPt) {
		SNeedRelease find = null;
		Iterator<SNeedRelease> iterator = mNeedReleasedRouteBases.iterator();
		while (iterator.hasNext()) {
			SNeedRelease needRelease = iterator.next();
			if (needRelease.cPt == cPt) {
				// Example: a key added twice has count 2. The first call leaves it at 1 and
				// returns false; the second reaches 0, removes the entry and returns true. A key
				// that was never added also returns false.
				if (--needRelease.referenceCount == 0) {
					find = needRelease;
					break;
				}
			}
		}
		if (find != null) {
			mNeedReleasedRouteBases.remove(find);
			return true;
		}
		return false;
	}
}
