/*
 * Lists fourteen charger models; Cmd.startCharge tests for b6evo and d200nex.
 */
package com.lorririx.skyrccharge.app;

public enum DeviceType {
    d100, q200, q200v2, acc6,
    b6nano, d1001, b6evo, d260,
    d200s, b6nax, nc2200, d200nex,
    t1000, q200neo
}
