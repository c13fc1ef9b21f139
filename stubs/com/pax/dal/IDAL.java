package com.pax.dal;

/*
 * Stand-in for the PAX terminal device abstraction layer (NeptuneLite DAL), which only PAX
 * terminals provide.
 */
public interface IDAL {

    ISys getSys();
}
