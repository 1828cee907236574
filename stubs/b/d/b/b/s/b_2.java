package b.d.b.b.s;

/**
 * Stand-in for the material library's shadow view delegate.
 */
public interface b_2 {}
