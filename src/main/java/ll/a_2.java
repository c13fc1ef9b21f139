/*
 * G wires components against the given context: each is passed the context through y, the layout
 * is started before the pattern receives it, and the object named "console" is started after
 * receiving the pattern, then passed to D.
 */
package ll;

public class a_2 extends vm.e_2 implements yl.c_2 {

    @Override
    public void G(e_2 context) {
        N("Setting up default configuration.");
        bm.d_2 console = new bm.d_2<>();
        console.y(context);
        console.b("console");

        dm.c_2 pattern = new dm.c_2<>();
        pattern.y(context);
        rl.a_2 layout = new rl.a_2();

        layout.y(context);
        layout.start();
        pattern.X(layout);

        console.a0(pattern);
        console.start();
        context.c("ROOT").D(console);
    }
}
