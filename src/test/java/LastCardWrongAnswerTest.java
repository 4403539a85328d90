import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

// A JVM of its own (see pom.xml): finish runs once, so a wrong last answer needs a fresh quiz.
public class LastCardWrongAnswerTest {
    @Test
    void wrongButtonOnLastCardDoesNotCount() throws Exception {
        Main.main(new String[0]);
        MainTest.click(Main.startButton);
        MainTest.answerCards0To19();
        // the right button of card 19, which must not score card 19 again
        MainTest.click(Main.answer2);
        assertEquals("    правильных ответов : 10 из 20", MainTest.result());
        assertEquals("Правильных ответов : 10", Main.scoreField.getText());
        MainTest.assertFinished();
    }
}
