/*
 * Pairs a name with an integer money amount, exposed both as public fields and through getters.
 */
package me.LanteRia.TopKills;

public class Moneys {

	public int money = 0;
	public String name;

	public Moneys(String name, int money) {
		this.money = money;
		this.name = name;
	}

	public int getMoney() {
		return money;
	}

	public String getName() {
		return name;
	}

}
