/*
 * Static lookup tables for a three-card reading: card numbers 0..21 index both the titles and the
 * meanings, and spread positions 0..2 index the position captions. The screens and tests read
 * these arrays directly. A card's title, meaning and img_carta_N drawable only agree while the
 * arrays stay parallel.
 */
package com.alrotia.GypsyTarot;

/**
 * Estado compartido por las tres pantallas y los textos de la tirada: los 22 arcanos mayores
 * (0..21) y un texto por cada posición (pasado, presente, futuro).
 */
public class Variables {
	/**
	 * These three fields are public, static and mutable, so a value set on one screen stays set
	 * for every later screen in the same process.
	 */
	public static boolean SeEjecuto=false;
	public static int CantCartas=0;
	public static int CantInter=0;

	/**
	 * Indexed by position in the spread. Paso3Test expects entry p as the caption for the card at
	 * MisCartas[p], so the length matches the three cards drawn.
	 */
	public static String[] TextosCartas={
		"Past: what brought you here",
		"Present: where you stand now",
		"Future: where you are heading"
	};

	/**
	 * Entry n starts with the number n, so index 13 reads "13. Death". Every drawn card number
	 * must stay below this length, 22.
	 */
	public static String[] TextosTitulos={
		"0. The Fool", "1. The Magician", "2. The High Priestess", "3. The Empress",
		"4. The Emperor", "5. The Hierophant", "6. The Lovers", "7. The Chariot",
		"8. Strength", "9. The Hermit", "10. Wheel of Fortune", "11. Justice",
		"12. The Hanged Man", "13. Death", "14. Temperance", "15. The Devil",
		"16. The Tower", "17. The Star", "18. The Moon", "19. The Sun",
		"20. Judgement", "21. The World"
	};

	/**
	 * Same order as TextosTitulos. Sharing a card sends its title, a newline, then this meaning.
	 */
	public static String[] TextoCartas={
		"A new beginning asks for a leap of faith. Travel light and trust the road ahead.",
		"You have every tool you need. Focus your will and turn ideas into deeds.",
		"Listen to your intuition. The answer is hidden, but it is already within you.",
		"A time of growth and plenty. What you nurture now will flourish.",
		"Order and discipline bring results. Take charge and lay firm foundations.",
		"Tradition and wise counsel guide you. Learning from others opens the way.",
		"A choice of the heart. Stay true to your values and harmony follows.",
		"Willpower carries you forward. Keep control and you will win through.",
		"Gentle courage overcomes the obstacle. Patience is stronger than force.",
		"Step back and look inward. Solitude brings the clarity you seek.",
		"The wheel turns and luck changes. Welcome the cycle and seize the moment.",
		"Fairness and truth prevail. Your actions bring their just reward.",
		"Pause and see things from another side. Letting go brings new insight.",
		"One chapter closes so that another can open. Welcome the change.",
		"Balance and moderation heal. Blend opposites with patience.",
		"Beware of chains you made yourself. Name what binds you and break free.",
		"A sudden upheaval clears away what was false. What remains is true.",
		"Hope returns after the storm. Trust that healing is on its way.",
		"Things are not what they seem. Move carefully through doubt and illusion.",
		"Joy, success and warmth. Everything you touch is lit by good fortune.",
		"A call to awaken. Forgive the past and rise to a new purpose.",
		"Completion and fulfilment. One journey ends whole and another awaits."
	};
}
