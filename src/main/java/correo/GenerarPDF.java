/*
 * Builds a welcome letter as a PDF for a newly registered employee using iText and writes it to
 * the current working directory. The single static method derives a file name from the person's
 * names and binds an iText Document to a PdfWriter. It then adds an optional centered image, the
 * greeting text and the registration fields, and closes the document. It returns that file name if
 * the file exists afterwards, and null otherwise.
 */
package correo;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class GenerarPDF {

    /**
     * Null nombre or apellidos throws NullPointerException while the file name is built, outside
     * the try block. Each whitespace run becomes one underscore, so "Ana  María" and "López Ruiz"
     * give registro_Ana_María_López_Ruiz.pdf. FileOutputStream overwrites any existing file with
     * that name.
     */
    public static String crearPDF(String nombre, String apellidos, String correo, 
            String telefono, String contraseña, String especialidad, String direccion, String tipoEmpleado, String rutaImagen) {
        // Crear nombre del archivo PDF
        String nombreArchivo = "registro_" + nombre.replaceAll("\\s+", "_") + "_" + apellidos.replaceAll("\\s+", "_") + ".pdf";
        Font fuenteTitulo = FontFactory.getFont("Times-Bold", 16, BaseColor.BLACK);
        Font fuenteTexto= FontFactory.getFont("Times-Roman",12, BaseColor.DARK_GRAY);
        // Crear documento
        Document documento = new Document();

        // Only these two checked exceptions are caught here, so any runtime exception thrown while
        // building the document reaches the caller.
        try {
            // Crear el archivo PDF
            PdfWriter.getInstance(documento, new FileOutputStream(nombreArchivo));
            // The writer must be attached before open(), and content can only be added after it.
            documento.open();

            // Añadir imagen si se proporciona
                    if (rutaImagen != null && !rutaImagen.isEmpty()) {
                        try {
                            // Any failure to load or add the image is caught locally, so the
                            // letter is still produced without it.
                            Image imagen = Image.getInstance(rutaImagen);
                            // scaleToFit keeps the aspect ratio, so a 600x300 image becomes
                            // 150x75.
                            imagen.scaleToFit(150, 150); // Redimensionar
                            imagen.setAlignment(Image.ALIGN_CENTER); // Centrar
                            documento.add(imagen);
                            documento.add(new Paragraph(" ")); // Espacio después de la imagen
                        } catch (Exception e) {
                            System.out.println("No se pudo cargar la imagen: " + e.getMessage());
                        }
                    }
            
            // Añadir contenido
            documento.add(new Paragraph("       Registro de Usuario.            ", fuenteTitulo));
            // A paragraph holding a single space renders as a blank line. A truly empty one would
            // add no vertical space.
            documento.add(new Paragraph(" ")); // Espacio después del título
            documento.add(new Paragraph("¡Bienvenido(a) al equipo!", fuenteTexto));
            documento.add(new Paragraph("Estimado(a) "+nombre+" "+apellidos+":", fuenteTexto));
            documento.add(new Paragraph("Nos complace informarte que tu registro ha sido completado con éxito. " +
                                        "A partir de ahora formas parte de nuestro sistema, y esperamos que tu experiencia con nosotros sea gratificante y productiva.", fuenteTexto));
            documento.add(new Paragraph("Este documento contiene tus datos registrados. " +
                                        "Por favor, consérvalo como referencia. En caso de necesitar asistencia o realizar alguna modificación, " +
                                        "no dudes en contactarnos.", fuenteTexto));
            documento.add(new Paragraph("Agradecemos tu confianza y te damos la más cordial bienvenida." +
                                        "", fuenteTexto));
            // Field values are concatenated as given, so a null argument prints as the text
            // "null".
            documento.add(new Paragraph("Nombre: " + nombre, fuenteTexto));
            documento.add(new Paragraph("Apellidos: " + apellidos, fuenteTexto));
            documento.add(new Paragraph("Teléfono: " + telefono, fuenteTexto));
            documento.add(new Paragraph("Dirección: " + direccion, fuenteTexto));
            documento.add(new Paragraph("Correo electrónico: " + correo, fuenteTexto));
            documento.add(new Paragraph("Contraseña: ********", fuenteTexto)); // No se escribe en claro
            documento.add(new Paragraph("Especialidad: " + especialidad, fuenteTexto));
            documento.add(new Paragraph("Tipo de Empleado: " + tipoEmpleado, fuenteTexto));
            documento.add(new Paragraph(" ")); // Espacio en blanco
            documento.add(new Paragraph("Atentamente,",fuenteTexto));
            documento.add(new Paragraph("El equipo de Administración",fuenteTexto));
            documento.add(new Paragraph("Clinica Los Robles",fuenteTexto));
            

            // Cerrar el documento
            documento.close();
        } catch (DocumentException | FileNotFoundException e) {
            e.printStackTrace();
            // Callers must treat null as failure. The partially written file, if any, is left on
            // disk.
            return null; // Devuelve null si ocurre un error
        }

        // Confirmar que el archivo existe
        File archivo = new File(nombreArchivo);
        // The relative name is resolved against the working directory, the same place
        // FileOutputStream wrote it.
        return archivo.exists() ? nombreArchivo : null; // Devuelve el nombre o null
    }

}
