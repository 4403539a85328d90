import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// Main keeps its state in static fields, so main runs once and the jobs follow in a user's order.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class MainTest {
    static JButton[] answers = {Main.answer1, Main.answer2, Main.answer3, Main.answer4};

    @BeforeAll
    static void startProgram() {
        Main.main(new String[0]);
    }

    static void click(JButton button) throws Exception {
        SwingUtilities.invokeAndWait(button::doClick);
    }

    // Answers cards 0 to 19: the right button on odd cards, a wrong one on even cards (card 0 has
    // none right), so after card k the count is (k + 1) / 2 and card 20 is on screen.
    static void answerCards0To19() throws Exception {
        for (int card = 0; card < 20; card++) {
            int right = Main.correctAnswers[card];
            click(answers[card % 2 == 1 ? right : (right + 1) % 4]);
            for (int i = 0; i < 4; i++) {
                assertEquals(Main.cardTexts[card + 1][i], answers[i].getText());
            }
            assertEquals("Правильных ответов : " + (card + 1) / 2, Main.scoreField.getText());
        }
    }

    // A repaint of the panel, as when the window is covered and shown again, draws the card on screen.
    static void assertCardRepainted() throws Exception {
        BufferedImage panel = new BufferedImage(600, 480, BufferedImage.TYPE_INT_RGB);
        BufferedImage card = new BufferedImage(600, 480, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> Main.cardPanel.paint(panel.getGraphics()));
        card.getGraphics().drawImage(Main.images[Main.index], 45, 60, 500, 350, null);
        assertEquals(card.getRGB(295, 235), panel.getRGB(295, 235));
    }

    static String result() {
        return ((Label) Main.resultPanel.getComponent(0)).getText();
    }

    static void assertFinished() {
        assertFalse(Main.frame.isVisible());
        assertFalse(Main.startButton.isEnabled());
        for (JButton button : answers) {
            assertFalse(button.isEnabled());
        }
    }

    @Test
    @Order(1)
    void windowOpens() {
        assertTrue(Main.frame.isShowing());
        assertEquals(new Dimension(600, 480), Main.frame.getSize());
        assertTrue(Main.scoreField.getWidth() > 0);
    }

    @Test
    @Order(2)
    void startDisablesItself() throws Exception {
        click(Main.startButton);
        assertFalse(Main.startButton.isEnabled());
        assertCardRepainted();
    }

    @Test
    @Order(3)
    void answersMoveOnAndCountRightOnes() throws Exception {
        answerCards0To19();
        assertCardRepainted();
    }

    @Test
    @Order(4)
    void fourthButtonOnLastCardCountsAndFinishes() throws Exception {
        click(Main.answer4);
        assertEquals("    правильных ответов : 11 из 20", result());
        assertFinished();
        // closing the result window leaves no window, so the program ends
        SwingUtilities.invokeAndWait(() -> Main.resultFrame.dispatchEvent(new WindowEvent(Main.resultFrame, WindowEvent.WINDOW_CLOSING)));
        for (Window window : Window.getWindows()) {
            assertFalse(window.isDisplayable());
        }
    }
}
