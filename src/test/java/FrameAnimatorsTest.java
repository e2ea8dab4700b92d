/*
 * Pins the source rectangle, offset and flags that each frame animator publishes through its
 * AnimationBase fields after a setState, setKind, setMode or setFrame call and a counted run of
 * advance or tick calls. The rect helper prints one frame as a single string, so each assertion
 * compares the whole frame at once. Many tests compare the frame before and after three calls to
 * show a step.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FrameAnimatorsTest {

    // srcX, srcY, width and height under either family of names, then the offset
    private static String rect(AnimationBase a) {
        // Adds width to spriteWidth and height to spriteHeight, so the string reads the same
        // whichever family of size fields a class fills; this only holds while the other family
        // stays 0, giving for example 24x24 for width 24 and spriteWidth 0.
        return a.srcX + "," + a.srcY + " " + (a.width + a.spriteWidth) + "x" + (a.height + a.spriteHeight)
                + " " + a.offsetX + "," + a.offsetY;
    }

    @Test
    public void actionAnimatorStepsAndHoldsTheLastFrameOfState5() {
        ActionAnimator a = new ActionAnimator();
        a.setState(4);
        assertEquals("0,24 24x24 0,0", rect(a));
        for (int i = 0; i < 6; i++) a.advance();
        assertEquals("0,72 24x20 0,4", rect(a));
        a.setState(5);
        for (int i = 0; i < 12; i++) a.advance();
        assertEquals(3, a.frame);
        assertEquals("6,290 24x24 0,0", rect(a));
    }

    @Test
    public void blinkAnimationCyclesAndItsCounterStopsAt0() {
        BlinkAnimation b = new BlinkAnimation();
        for (int i = 0; i < 3; i++) b.tick();
        assertEquals("24,0 24x24 0,0", rect(b));
        assertEquals(7, b.counter);
        for (int i = 0; i < 9; i++) b.tick();
        assertEquals(0, b.counter);
        b.reset();
        assertEquals(10, b.counter);
    }

    @Test
    public void bonusStatePicksItsFrame() {
        Bonus b = new Bonus();
        b.setState(4);
        assertEquals(24, b.frameOffsetX);
        assertEquals(0, b.frameFlag);
        b.setState(9);
        assertEquals(48, b.frameOffsetX);
        assertEquals(2, b.frameFlag);
        assertEquals(24, b.frameWidth);
    }

    @Test
    public void chainAnimKind5StepsAndKind4Loops() {
        ChainAnim c = new ChainAnim();
        c.setKind(5);
        assertEquals("24,0 24x24 0,0", rect(c));
        for (int i = 0; i < 3; i++) c.advance();
        assertEquals("49,6 20x20 1,2", rect(c));
        for (int i = 0; i < 9; i++) c.advance();
        assertEquals("122,0 32x32 -4,-4", rect(c));
        c.setKind(4);
        for (int i = 0; i < 6; i++) c.advance();
        assertEquals(1, c.frame);
        assertEquals("0,0 24x24 0,0", rect(c));
    }

    @Test
    public void cycleAnimKindGivesFlagsAndOffsets() {
        CycleAnim c = new CycleAnim();
        c.setKind(2);
        assertEquals(6, c.flags);
        assertEquals("0,0 24x15 -17,-24", rect(c));
        for (int i = 0; i < 3; i++) c.advance();
        assertEquals("24,0 45x21 -21,-45", rect(c));
    }

    @Test
    public void enemyAnimationStepsEveryFifthTickAndMode7Holds() {
        EnemyAnimation e = new EnemyAnimation();
        e.setMode(3);
        assertEquals("0,0 24x24 0,0", rect(e));
        for (int i = 0; i < 5; i++) e.tick();
        assertEquals("1,24 24x24 0,0", rect(e));
        e.setMode(7);
        for (int i = 0; i < 15; i++) e.tick();
        assertEquals(3, e.frame);
        assertEquals("0,225 28x28 -2,-2", rect(e));
    }

    @Test
    public void facingAnimatorStatePicksItsCell() {
        FacingAnimator f = new FacingAnimator();
        f.setState(4);
        assertEquals("24,0 24x24 0,0", rect(f));
        f.setState(5);
        assertEquals(0, f.srcX);
    }

    @Test
    public void ghostState5AlternatesEverySixCalls() {
        Ghost g = new Ghost();
        g.setState(5);
        assertEquals(0, g.frameOffsetX);
        for (int i = 0; i < 6; i++) g.advance();
        assertEquals(24, g.frameOffsetX);
        for (int i = 0; i < 6; i++) g.advance();
        assertEquals(0, g.frameOffsetX);
    }

    @Test
    public void ghostAnimationMode5Steps() {
        GhostAnimation g = new GhostAnimation();
        g.setMode(5);
        assertEquals("49,5 24x25 0,0", rect(g));
        for (int i = 0; i < 3; i++) g.tick();
        assertEquals("98,0 37x33 -7,-5", rect(g));
    }

    @Test
    public void playerAnimationModePicksItsCell() {
        PlayerAnimation p = new PlayerAnimation();
        p.setMode(5);
        assertEquals("48,0 24x24 0,0", rect(p));
    }

    @Test
    public void playerAnimatorState4StepsAndChainsInto7After21Calls() {
        PlayerAnimator p = new PlayerAnimator();
        p.setState(4);
        assertEquals("0,0 46x33 -12,25", rect(p));
        for (int i = 0; i < 3; i++) p.advance();
        assertEquals("46,0 35x33 -6,25", rect(p));
        for (int i = 3; i < 20; i++) p.advance();
        assertEquals(4, p.state);
        p.advance();
        assertEquals(7, p.state);
        assertEquals("176,0 23x52 0,0", rect(p));
    }

    @Test
    public void rotorAnimStepsAndSetsUnlockedAgainPastFrame8() {
        RotorAnim r = new RotorAnim();
        r.setKind(4);
        assertEquals(2, r.flags);
        assertEquals("0,0 24x15 -24,7", rect(r));
        for (int i = 0; i < 3; i++) r.advance();
        assertEquals("24,0 45x21 -45,3", rect(r));
        r.unlocked = false;
        for (int i = 3; i < 21; i++) r.advance();
        assertFalse(r.unlocked);
        for (int i = 21; i < 24; i++) r.advance();
        assertTrue(r.unlocked);
    }

    @Test
    public void spinAnimKind4RunsOnceAndKeepsItsLastRectangle() {
        SpinAnim s = new SpinAnim();
        s.setKind(4);
        assertEquals("24,0 24x24 0,0", rect(s));
        for (int i = 0; i < 3; i++) s.advance();
        assertEquals("48,0 24x24 0,0", rect(s));
        for (int i = 3; i < 12; i++) s.advance();
        assertEquals(5, s.frame);
        assertEquals("96,0 24x72 0,0", rect(s));
    }

    @Test
    public void spriteSelectorFramesRunSixToARow() {
        SpriteSelector s = new SpriteSelector();
        s.setFrame(3);
        assertEquals("72,0 24x24 0,0", rect(s));
        s.setFrame(8);
        assertEquals("48,24 24x24 0,0", rect(s));
    }

    @Test
    public void starAnimStateKindPicksRowAndFlags() {
        StarAnimState s = new StarAnimState();
        s.setKind(9);
        assertEquals("0,72 24x24 0,0", rect(s));
        assertEquals(5, s.flags);
    }

    @Test
    public void staticAnimUnlockedOverridesTheKind() {
        StaticAnim s = new StaticAnim();
        s.setKind(3);
        assertEquals("96,0 24x24 0,0", rect(s));
        assertEquals(2, s.flags);
        s.unlocked = true;
        s.setKind(3);
        assertEquals(120, s.srcX);
        assertEquals(0, s.flags);
    }

    @Test
    public void throwAnimatorState5Steps() {
        ThrowAnimator t = new ThrowAnimator();
        t.setState(5);
        assertEquals("120,0 28x27 -3,-4", rect(t));
        assertEquals(2, t.frameKind);
        for (int i = 0; i < 3; i++) t.advance();
        assertEquals("148,0 37x38 -7,-8", rect(t));
    }

    @Test
    public void turnAnimatorState4LoopsFourCells() {
        TurnAnimator t = new TurnAnimator();
        t.setState(4);
        assertEquals("0,24 24x24 0,0", rect(t));
        for (int i = 0; i < 3; i++) t.advance();
        assertEquals("24,24 24x24 0,0", rect(t));
        for (int i = 3; i < 12; i++) t.advance();
        assertEquals("0,24 24x24 0,0", rect(t));
    }

    @Test
    public void walkAnimatorState4Steps() {
        WalkAnimator w = new WalkAnimator();
        w.setState(4);
        assertEquals("48,0 32x25 -4,-1", rect(w));
        for (int i = 0; i < 3; i++) w.advance();
        assertEquals("80,0 35x25 -5,-1", rect(w));
    }
}
