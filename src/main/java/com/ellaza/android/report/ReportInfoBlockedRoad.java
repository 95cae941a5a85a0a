/*
 * Blocked-road report: adds a block-kind code, 0 to 3, to the base fields and maps it to display
 * text. Both the default constructor and getBlockTypeString lean toward closure: a fresh instance
 * stores BLOCK_TYPE_CLOSURE, and any out-of-range code also reads as closure.
 */
package com.ellaza.android.report;

//道路不通
public class ReportInfoBlockedRoad extends ReportInfoBase {
	
	public static final int BLOCK_TYPE_CLOSURE	=	0;
	public static final int BLOCK_TYPE_OBSTACLE	=	1;
	public static final int BLOCK_TYPE_NOWAY	=	2;
	public static final int BLOCK_TYPE_SINGLEWAY=	3;
	
	private int blockType;

	public int getBlockType() {
		return blockType;
	}
	
	/**
	 * There is no 'not selected' text here as in other report kinds; for example, code 7 returns
	 * the closure text.
	 */
	public String getBlockTypeString(){
		String s;
		
		switch (blockType) {
		case ReportInfoBlockedRoad.BLOCK_TYPE_CLOSURE:
			s="封路";
			break;
		case ReportInfoBlockedRoad.BLOCK_TYPE_OBSTACLE:
			s="有路障";
			break;
		case ReportInfoBlockedRoad.BLOCK_TYPE_NOWAY:
			s="路不存在";
			break;
		case ReportInfoBlockedRoad.BLOCK_TYPE_SINGLEWAY:
			s="单向通行";
			break;
		default:
			s = "封路";
			break;
		}
		
		return s;
	}

	public void setBlockType(int blockType) {
		this.blockType = blockType;
	}

	public ReportInfoBlockedRoad() {
		super();
		this.blockType = ReportInfoBlockedRoad.BLOCK_TYPE_CLOSURE;
	}

	public ReportInfoBlockedRoad(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath, int blockType) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
		this.blockType = blockType;
	}
	
}
