/*
 * Specializes v_2 with d_2 as the fixed pipeline type, leaving configuration and plugin generic.
 */
package sy

interface j_2<TConfiguration, TPlugin> :
    v_2<d_2, TConfiguration, TPlugin> {

}
