/*
 * Draws distinct random numbers by shuffling every value below a bound and keeping the first ones.
 */
package com.alrotia.GypsyTarot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class fFnd {
	/** Devuelve Cuantos enteros distintos, al azar, entre 0 y Tope-1. */
	public static int[] getRnd(int Cuantos, int Tope)
	{
		List<Integer> Todos = new ArrayList<Integer>();
		for(int i=0;i<Tope;i++)
		{
			Todos.add(i);
		}
		Collections.shuffle(Todos);
		int[] Res = new int[Cuantos];
		// If Cuantos is above Tope, get throws IndexOutOfBoundsException.
		for(int i=0;i<Cuantos;i++)
		{
			Res[i]=Todos.get(i);
		}
		return Res;
	}
}
