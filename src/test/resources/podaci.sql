INSERT INTO orgJed VALUES (1, 'Sveučilište', NULL, NULL, NULL), (36, 'FER', 1, NULL, 2025), (50, 'FSB', 1, NULL, NULL),
	(70, 'Veleučilište', NULL, 1, NULL);
INSERT INTO stud VALUES ('01', 'Ana', 'Horvat'), ('02', 'Ivan', 'Horvat');
INSERT INTO studVU VALUES (36, '01'), (36, '02'), (50, '01');
INSERT INTO posStat VALUES (1, 'Sportaš');
INSERT INTO vrStudij VALUES (1, 'Sveučilišni');
INSERT INTO razStudij VALUES (1, 'Preddiplomski', 'Preddiplomski studij', 1);
INSERT INTO smjer VALUES (36, 10, 'Računarstvo', 'R', '1', 1, '1'), (36, 20, 'Elektrotehnika', 'R', '1', 1, '1');
INSERT INTO rezultatRazred VALUES (2025, 1, 100, 'R', 2026, 36, 10);
INSERT INTO prelazStudVU VALUES (36, '02', 1, 70, '2024-10-01');
INSERT INTO studStudijVU (sifVU, JMBAG, paralelniStudij, sifPosStat, rbrPrelaz, akGodinaRazred, rbrRokRazred, rbrPrijavaRazred)
	VALUES (50, '01', '1', NULL, NULL, NULL, NULL, NULL), (36, '02', 'N', NULL, 1, NULL, NULL, NULL), (36, '01', 'N', 1, NULL, 2025, 1, 100);
INSERT INTO nasProgSmjer VALUES (1, 36, 10, 1, 2025, 2026), (2, 36, 20, 1, 2025, 2026);
INSERT INTO pred VALUES (100, 36, 'Matematika', 'MAT', 36, 1), (101, 36, 'Fizika', 'FIZ', 36, 1);
INSERT INTO kompIzvPredAkGod VALUES (100, 1, 1), (101, 1, 1);
INSERT INTO izvRealiziranaNastavaPredmetiSmjer VALUES (1, 36, 100, 1, 1, 1), (1, 36, 101, 1, 1, 2), (2, 36, 100, 1, 1, 1);
INSERT INTO vrNast VALUES ('P', 'Predavanja', 1.5), ('V', 'Vježbe', 1);
INSERT INTO osoba VALUES ('N1', 'Petar', 'Perić', '111', 'dr. sc.', 'profesor'), ('N2', 'Maja', 'Čačić', '222', NULL, NULL);
INSERT INTO osobaVU VALUES (36, 'N1', 'D', 'zaposlenik');
INSERT INTO realiziranaNastava VALUES (36, 'N1', 2025, 100, 'P', '2025-10-15', 3, 120, 1), (36, 'N2', 2025, 100, 'P', '2025-10-22', 1, 118, 2),
	(36, 'N2', 2025, 100, 'V', '2025-10-16', 3, 30, 4), (36, 'N1', 2025, 100, 'P', '2025-09-20', 5, 100, 1),
	(36, 'N2', 2024, 100, 'V', '2024-11-05', 2, 30, 4);
