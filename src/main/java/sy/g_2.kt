/*
 * Narrows i_2 to pipeline a_2 and plugin x_2, leaving configuration generic.
 */
package sy

interface g_2<TConfiguration> :
    i_2<a_2, TConfiguration, x_2> {

}
