/*
 * Runs a 21-card picture quiz in a Swing window. main fills the answer labels and the right-answer
 * table, loads the card images and builds a window with a picture panel, Start, four answer
 * buttons and a score field. Start draws card 0. Each answer press moves index to the next card,
 * draws it, relabels the buttons and scores the card just left. The press made on card 20 goes to
 * finish instead, which scores that card, shows the total in a small window and closes the quiz
 * window. index is changed only by the answer handlers, and correct only by them and finish.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * All quiz state is kept in static fields that main, the listeners and finish read and write.
 */
public class Main extends JFrame {
    /**
     * Shows the running score after each answer press.
     */
    static JTextField scoreField = new JTextField(20);
    /**
     * The quiz window that holds cardPanel; finish disposes it.
     */
    static JFrame frame = new JFrame();
    /**
     * Small window that finish fills with the final score.
     */
    static JFrame resultFrame = new JFrame();
    static JPanel resultPanel = new JPanel();
    // Each repaint draws the card on screen again, once Start or an answer has drawn one.
    static JPanel cardPanel = new JPanel() {
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            if (index > 0 || !startButton.isEnabled()) {
                g.drawImage(images[index], 45, 60, 500, 350, null);
            }
        }
    };
    /**
     * One image per card, 0 to 20, loaded from kart/<i>.jpg.
     */
    static Image[] images = new Image[21];
    /**
     * Besides starting the quiz, its enabled state tells paintComponent whether the quiz has
     * begun.
     */
    static JButton startButton = new JButton("Старт");
    static JButton answer1 = new JButton("Ответ");
    static JButton answer2 = new JButton("Ответ");
    static JButton answer3 = new JButton("Ответ");
    static JButton answer4 = new JButton("Ответ");

    /**
     * Number of the card on screen, from 0 up to 20, the last card.
     */
    static int index = 0;
    /**
     * Rows 1 to 20 hold the labels for buttons 0 to 3 of each card; row 0 is never filled, since
     * the buttons are first relabelled after index reaches 1.
     */
    static String[][] cardTexts = new String[21][4];
    // index of the right answer button for each card
    static int[] correctAnswers = new int[21];

    /**
     * Points so far: one per card whose right button was pressed, so at most 20.
     */
    static int correct = 0;

    public static void main(String[] args) {
        // The panel uses JPanel's default FlowLayout, which gives each button its preferred size,
        // so button widths follow these texts and their padding.
        cardTexts[1][0] = "  Декабрь ";
        cardTexts[1][1] = "  Январь  ";
        cardTexts[1][2] = "   Март   ";
        cardTexts[1][3] = "  Февраль ";

        cardTexts[2][0] = "    90    ";
        cardTexts[2][1] = "    92    ";
        cardTexts[2][2] = "    91    ";
        cardTexts[2][3] = "    93    ";

        cardTexts[3][0] = " Созвезие ";
        cardTexts[3][1] = "  Звезда  ";
        cardTexts[3][2] = " Планета  ";
        cardTexts[3][3] = "  Спутник ";

        cardTexts[4][0] = "     8    ";
        cardTexts[4][1] = "     7    ";
        cardTexts[4][2] = "    10    ";
        cardTexts[4][3] = "    11    ";

        cardTexts[5][0] = "  Футбол  ";
        cardTexts[5][1] = " Волейбол ";
        cardTexts[5][2] = "  Хоккей  ";
        cardTexts[5][3] = " Баскетбол";

        cardTexts[6][0] = "Евгений Онегин";
        cardTexts[6][1] = "Мцыри  ";
        cardTexts[6][2] = "  Дубрава ";
        cardTexts[6][3] = "Война и мир";

        cardTexts[7][0] = " Вашингтон";
        cardTexts[7][1] = "   Пенза  ";
        cardTexts[7][2] = "   Сочи   ";
        cardTexts[7][3] = "   Киев   ";

        cardTexts[8][0] = "   Грачи  ";
        cardTexts[8][1] = "  Снегири ";
        cardTexts[8][2] = "   Аисты  ";
        cardTexts[8][3] = "   Цапли  ";

        cardTexts[9][0] = "   Сокол  ";
        cardTexts[9][1] = "   Грач   ";
        cardTexts[9][2] = "   Орел   ";
        cardTexts[9][3] = "   Галка  ";

        cardTexts[10][0] = "Ломоносов";
        cardTexts[10][1] = "  Брагин ";
        cardTexts[10][2] = " Айболит ";
        cardTexts[10][3] = " Дмитрий ";

        cardTexts[11][0] = "  Машина ";
        cardTexts[11][1] = " Автобус ";
        cardTexts[11][2] = "   Сани  ";
        cardTexts[11][3] = "  Лошади ";

        cardTexts[12][0] = "  Киров  ";
        cardTexts[12][1] = "  Самара ";
        cardTexts[12][2] = "  Москва ";
        cardTexts[12][3] = "  Пенза  ";

        cardTexts[13][0] = "  Пушкин ";
        cardTexts[13][1] = "  Есенин ";
        cardTexts[13][2] = " Толстой ";
        cardTexts[13][3] = "  Чехов  ";

        cardTexts[14][0] = "  Ладья  ";
        cardTexts[14][1] = "   Конь  ";
        cardTexts[14][2] = "  Пешка  ";
        cardTexts[14][3] = "  Король ";

        cardTexts[15][0] = "  Китай  ";
        cardTexts[15][1] = "  Россия ";
        cardTexts[15][2] = " Германия";
        cardTexts[15][3] = " Испания ";

        cardTexts[16][0] = "  Якутск ";
        cardTexts[16][1] = "  Брянск ";
        cardTexts[16][2] = "  Москва ";
        cardTexts[16][3] = "Санкт-Петербург";

        cardTexts[17][0] = "   Лена  ";
        cardTexts[17][1] = " Амазонка";
        cardTexts[17][2] = "   Нил   ";
        cardTexts[17][3] = "   Амур  ";

        cardTexts[18][0] = "   367   ";
        cardTexts[18][1] = "   365   ";
        cardTexts[18][2] = "   366   ";
        cardTexts[18][3] = "   356   ";

        cardTexts[19][0] = " 1 января";
        cardTexts[19][1] = "1 сентября";
        cardTexts[19][2] = " 12 июня ";
        cardTexts[19][3] = "  25 мая ";

        cardTexts[20][0] = " Канада  ";
        cardTexts[20][1] = "   США   ";
        cardTexts[20][2] = "  Испания";
        cardTexts[20][3] = "  Италия ";

        // 6 matches no button number from 0 to 3, so the press made on card 0 never adds a point.
        correctAnswers[0] = 6;
        correctAnswers[1] = 0; //Декабь
        correctAnswers[2] = 1;
        correctAnswers[3] = 0; //созвездие
        correctAnswers[4] = 0;
        correctAnswers[5] = 2;
        correctAnswers[6] = 0;
        correctAnswers[7] = 2;
        correctAnswers[8] = 1;
        correctAnswers[9] = 2;
        correctAnswers[10] = 2;
        correctAnswers[11] = 2;
        correctAnswers[12] = 2;
        correctAnswers[13] = 2;
        correctAnswers[14] = 1;
        correctAnswers[15] = 1;
        correctAnswers[16] = 2;
        correctAnswers[17] = 1;
        correctAnswers[18] = 2; //366
        correctAnswers[19] = 1; //сентябрь
        correctAnswers[20] = 3; //Италия


        // The path is relative, so it resolves against the working directory; ImageIcon does not
        // throw on a missing file.
        for (int i = 0; i < 21; i++) {
            images[i] = new ImageIcon("kart/" + i + ".jpg").getImage();
        }


        // 600 by 480 leaves room for the 500 by 350 card drawn at (45, 60).
        frame.setSize(600, 480);
        frame.setVisible(true);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        frame.add(cardPanel);
        cardPanel.add(startButton);
        cardPanel.add(answer1);
        cardPanel.add(answer2);
        cardPanel.add(answer3);
        cardPanel.add(answer4);
        cardPanel.add(scoreField);
        // The frame is already showing, so it is laid out again to show what was added.
        frame.validate();

        startButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // Drawing through getGraphics is not kept by Swing; paintComponent draws the card
                // again on the next repaint.
                Graphics g = cardPanel.getGraphics();
                g.drawImage(new ImageIcon("kart/0.jpg").getImage(), 45, 60, 500, 350, null);
                g.dispose();
                // Once Start is disabled, paintComponent's check passes while index is still 0, so
                // card 0 stays after a repaint.
                startButton.setEnabled(false);
            }
        });
        // The four answer handlers differ only in the button number they compare and pass to finish.
        answer1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                Graphics g = cardPanel.getGraphics();


                // At index 20 there is no next card, so finish counts this answer and ends the quiz.
                // The lines below would score card 19 a second time, so they are skipped.
                if (index < 20) {
                    index++;
                } else {
                    finish(0);
                    return;
                }

                // Example: pressing the third button while index is 5 makes index 6, draws card 6,
                // puts row 6 on the buttons, and adds a point because correctAnswers[5] is 2.
                g.drawImage(images[index], 45, 60, 500, 350, null);
                g.dispose();

                // index is at least 1 here, and rows 1 to 20 are all filled, so no label is null.
                answer1.setText(cardTexts[index][0] + "");
                answer2.setText(cardTexts[index][1] + "");
                answer3.setText(cardTexts[index][2] + "");
                answer4.setText(cardTexts[index][3] + "");

                // index has already been advanced, so index - 1 is the card this press answered.
                if (correctAnswers[index - 1] == 0) {
                    correct++;
                }
                // Updated on every press, right or wrong, so the field always shows the current
                // total.
                scoreField.setText("Правильных ответов : " + correct);

            }
        });
        answer2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                Graphics g = cardPanel.getGraphics();

                if (index < 20) {
                    index++;
                } else {
                    finish(1);
                    return;
                }

                g.drawImage(images[index], 45, 60, 500, 350, null);
                g.dispose();


                answer1.setText(cardTexts[index][0] + "");
                answer2.setText(cardTexts[index][1] + "");
                answer3.setText(cardTexts[index][2] + "");
                answer4.setText(cardTexts[index][3] + "");

                if (correctAnswers[index - 1] == 1) {
                    correct++;
                }
                scoreField.setText("Правильных ответов : " + correct);

            }
        });
        answer3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                Graphics g = cardPanel.getGraphics();

                if (index < 20) {
                    index++;
                } else {
                    finish(2);
                    return;
                }

                g.drawImage(images[index], 45, 60, 500, 350, null);
                g.dispose();

                answer1.setText(cardTexts[index][0] + "");
                answer2.setText(cardTexts[index][1] + "");
                answer3.setText(cardTexts[index][2] + "");
                answer4.setText(cardTexts[index][3] + "");

                if (correctAnswers[index - 1] == 2) {
                    correct++;
                }
                scoreField.setText("Правильных ответов : " + correct);


            }
        });
        answer4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                Graphics g = cardPanel.getGraphics();


                if (index < 20) {
                    index++;
                } else {
                    finish(3);
                    return;
                }

                g.drawImage(images[index], 45, 60, 500, 350, null);
                g.dispose();

                answer1.setText(cardTexts[index][0] + "");
                answer2.setText(cardTexts[index][1] + "");
                answer3.setText(cardTexts[index][2] + "");
                answer4.setText(cardTexts[index][3] + "");

                if (correctAnswers[index - 1] == 3) {
                    correct++;
                }
                scoreField.setText("Правильных ответов : " + correct);


            }
        });
    }

    // Counts the last card's answer, shows the final score and locks the quiz
    public static void finish(int choice) {

        // The last card is scored here because this method runs only when index is 20.
        if (choice == correctAnswers[index]) {
            correct++;
        }
        resultFrame.setSize(200, 100);
        resultFrame.setVisible(true);
        resultFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // The total can reach 20 because cards 1 to 20 each give one point and card 0 gives none.
        resultPanel.add(new Label("    правильных ответов : " + correct + " из 20"));
        resultFrame.add(resultPanel);
        // The main window is disposed, so the program ends when the result window is closed.
        frame.dispose();
        // Disabling every button stops any further press from reaching finish again and adding a
        // second label.
        startButton.setEnabled(false);
        answer1.setEnabled(false);
        answer2.setEnabled(false);
        answer3.setEnabled(false);
        answer4.setEnabled(false);
    }

}
