/*
 * Tests that crearPDF writes a registration PDF with the expected name into the working directory
 * and returns that name. It also checks that the PDF has an image only when the given path loads.
 * Each test calls crear, then leerRegistro reopens the same file. The After hook deletes it
 * between tests.
 */
package correo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenerarPDFTest {

    /**
     * Expected name for crear's inputs; the double space in "Ana  Maria" still gives a single
     * underscore.
     */
    private static final String ARCHIVO = "registro_Ana_Maria_Ruiz_Soto.pdf";

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @After
    public void borrar() {
        // Also removes the directory made by devuelveNullSiNoSePuedeEscribir, since File.delete
        // removes an empty directory.
        new File(ARCHIVO).delete();
    }

    private static String crear(String rutaImagen) {
        return GenerarPDF.crearPDF("Ana  Maria", "Ruiz Soto", "ana@robles.cl", "555-1234", "clave1",
                "Cardiología", "Av. Colón 12", "Médico", rutaImagen);
    }

    // Lee el PDF escrito: comprueba el título y los ocho datos, y dice si la página tiene imagen.
    private static boolean leerRegistro() throws Exception {
        PdfReader lector = new PdfReader(ARCHIVO);
        String texto = PdfTextExtractor.getTextFromPage(lector, 1);
        // The six-letter password must appear as eight asterisks, so the mask does not follow its
        // length.
        for (String linea : new String[] {"Registro de Usuario.", "Apellidos: Ruiz Soto",
                "Teléfono: 555-1234", "Dirección: Av. Colón 12", "Correo electrónico: ana@robles.cl",
                "Contraseña: ********", "Especialidad: Cardiología", "Tipo de Empleado: Médico",
                "Clinica Los Robles"}) {
            assertTrue(linea, texto.contains(linea));
        }
        // A regex is used because extraction may keep the double space; \s+ accepts it, and \n
        // requires the name to end its line.
        assertTrue(texto, texto.matches("(?s).*Nombre: Ana\\s+Maria\\n.*"));
        PdfDictionary imagenes = lector.getPageResources(1).getAsDict(PdfName.XOBJECT);
        lector.close();
        // Images are page XObjects, so a missing or empty XObject dictionary means no image.
        return imagenes != null && !imagenes.getKeys().isEmpty();
    }

    @Test
    public void creaElRegistroConImagenYDatos() throws Exception {
        File png = carpeta.newFile("foto.png");
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        assertEquals(ARCHIVO, crear(png.getPath()));
        assertTrue(leerRegistro());
    }

    @Test
    public void sinImagenCuandoNoHayRutaONoSePuedeCargar() throws Exception {
        // Both a null path and a missing file must still yield the PDF, only without an image.
        for (String ruta : new String[] {null, new File(carpeta.getRoot(), "no_existe.png").getPath()}) {
            assertEquals(ARCHIVO, crear(ruta));
            assertFalse(ruta, leerRegistro());
        }
    }

    @Test
    public void devuelveNullSiNoSePuedeEscribir() {
        // A directory with the output's name blocks writing, so crearPDF must return null rather
        // than throw.
        assertTrue(new File(ARCHIVO).mkdir());
        assertNull(crear(null));
    }
}
