/*
 * Extends v_2, restricting the pipeline to sz.d_2 types whose context is b_2.
 */
package sy

interface i_2<TPipeline : sz.d_2<*, b_2>, TConfiguration, TPlugin> :
    v_2<TPipeline, TConfiguration, TPlugin> {

}
