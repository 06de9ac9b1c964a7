/*
 * The model icon name and tooltip lore lines of one armour piece.
 */
package com.prototype.extraarmour.common.armour;

import java.util.List;

public interface ArmorElement {

	String getIcon();

	List<String> getLore();
}
