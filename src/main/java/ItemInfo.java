/**
 * Describes one shop item chosen by index. names and costs are parallel arrays read at that index,
 * and setLevel also picks the item's icon rectangle and centres it.
 */
public final class ItemInfo extends AnimationBase {

	public int index = 0;
	
	// Each entry is '$'-separated: name, description, price, then optional notes
	public String[] names =  new String[] {"时光之沙$增加60秒过关时间$需1颗红宝石$所有关卡中都有效不会消失",
											"绝缘手套$硅橡胶制成，电工的必备。$需3颗红宝石$永久使用不会磨损",
											"圣甲虫别针$增加1颗心（三滴血）$需2颗红宝石$所有关卡中都有效不会消失$在古埃及，圣甲虫代表着复活的力量",
											"精密放大镜$显示所有隐藏陷阱$需4颗红宝石$永久使用不会磨损$十三世纪末的发明显示所有隐藏陷阱",
											"幸运金币$每关所得金币数翻三倍$需3颗红宝石$所有关卡中都有效不会消失$这是德维的金币,每关所得金币数翻三倍",
											"重力靴$可以避免掉入陷阱和悬崖$需4颗红宝石$永久使用不会磨损$这是双沉重的皮靴,它让你站得更稳",
											"水晶头骨戒指$打开隐藏关卡的道具$需4颗红宝石$用紫水晶雕刻而成调出隐藏结局，这是通关必备的装备。",
											"伟大力量腰带$可以推动守护石块$需5颗红宝石$永久使用不会磨损$在古老的东方,人们认为力量源于丹田，戴上它可以可以推动守护石块",
											"录像机$无限次观看当前关的过关录像，仅需1元。",
											"红宝石礼包$礼包中有5颗红宝石，仅需二元"};

	// Ruby cost per item; the last two entries have no ruby cost
	public int[] costs = new int[] {1, 3, 2, 4, 3, 4, 4, 5, 0, 0};
			
	
	
	public final String getName() {
		// Returns the whole '$'-joined entry without splitting it. An index outside 0 to 9 throws
		// ArrayIndexOutOfBoundsException here and in getCost.
		return names[index];
	}
	
	public final int getCost() {
		return costs[index];
	}
	
	/**
	 * The argument becomes index. For a value outside 0 to 9 the switch matches nothing, and the
	 * icon keeps its previous srcX, width and height.
	 */
	public final void setLevel(int level) {
		index = level;
		
		flags = 0;
		
		offsetX = 0;
		offsetY = 0;

		srcY = 0;
		
		switch(index) {
			case 0: srcX = 0; width = 28; height = 32; break;
			case 1: srcX = 28; width = 26; height = 32; break;
			// Item 2 is 21 wide, so the centring below gives offsetX = 16 - 21 / 2 = 16 - 10 = 6,
			// using integer division.
			case 2: srcX = 54; width = 21; height = 32; break;	
			case 3: srcX = 75; width = 28; height = 32; break;	
			case 4: srcX = 103; width = 26; height = 32; break;	
			case 5: srcX = 129; width = 27; height = 32; break;	
			case 6: srcX = 156; width = 20; height = 32; break;	
			case 7: srcX = 176; width = 33; height = 32; break;	
			case 8: srcX = 209; width = 32; height = 32; break;	
			case 9: srcX = 241; width = 24; height = 32; break;	
		}
		
		// Center the icon horizontally in a 32 pixel cell
		offsetX = 16 - width / 2;
	}

}
